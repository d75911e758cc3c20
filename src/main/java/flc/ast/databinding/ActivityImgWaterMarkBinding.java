package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.customview.img.StkWatermarkImgView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the image watermark layout. The layout declares no binding variables.
 */
public abstract class ActivityImgWaterMarkBinding extends ViewDataBinding {

  @NonNull
  public final StkEditText a;

  @NonNull
  public final StkEvent5Container b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final StkRecycleView e;

  @NonNull
  public final StkRecycleView f;

  @NonNull
  public final SeekBar g;

  @NonNull
  public final SeekBar h;

  @NonNull
  public final TextView i;

  @NonNull
  public final StkWatermarkImgView j;

  /**
   * rlImgWaterMarkSave is accepted only to keep the argument order from the Impl. It is not stored
   * as a field.
   */
  public ActivityImgWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, StkEvent5Container event5Container, ImageView ivImgWaterMarkBack,
      ImageView ivImgWaterMarkSave, StkRelativeLayout rlImgWaterMarkSave, StkRecycleView rvAngle,
      StkRecycleView rvColor, SeekBar sbAlpha, SeekBar sbSize, TextView tvTitle,
      StkWatermarkImgView watermarkImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = etName;
    this.b = event5Container;
    this.c = ivImgWaterMarkBack;
    this.d = ivImgWaterMarkSave;
    this.e = rvAngle;
    this.f = rvColor;
    this.g = sbAlpha;
    this.h = sbSize;
    this.i = tvTitle;
    this.j = watermarkImg;
  }
}
