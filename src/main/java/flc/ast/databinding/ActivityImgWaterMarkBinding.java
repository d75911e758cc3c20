/*
 * Abstract binding that holds typed references to the views of an image watermark layout, each
 * assigned once in the constructor from arguments the Impl casts out of its bindings array. It
 * declares no bindable variable, so it serves only as a typed view holder.
 */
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

public abstract class ActivityImgWaterMarkBinding extends ViewDataBinding {

  @NonNull
  public final StkEditText etName;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivImgWaterMarkBack;

  @NonNull
  public final ImageView ivImgWaterMarkSave;

  @NonNull
  public final StkRecycleView rvAngle;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StkWatermarkImgView watermarkImg;

  /**
   * The argument order must match the casts in ActivityImgWaterMarkBindingImpl, which passes slots
   * 6, 11, 1, 3, 4, 9, 10, 7, 8, 2 and 5 in that order.
   */
  public ActivityImgWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, StkEvent5Container event5Container, ImageView ivImgWaterMarkBack,
      ImageView ivImgWaterMarkSave, StkRelativeLayout rlImgWaterMarkSave, StkRecycleView rvAngle,
      StkRecycleView rvColor, SeekBar sbAlpha, SeekBar sbSize, TextView tvTitle,
      StkWatermarkImgView watermarkImg) {
    // The Impl passes 0 as _localFieldCount, so the superclass watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.event5Container = event5Container;
    this.ivImgWaterMarkBack = ivImgWaterMarkBack;
    this.ivImgWaterMarkSave = ivImgWaterMarkSave;
    this.rvAngle = rvAngle;
    this.rvColor = rvColor;
    this.sbAlpha = sbAlpha;
    this.sbSize = sbSize;
    this.tvTitle = tvTitle;
    this.watermarkImg = watermarkImg;
  }
}
