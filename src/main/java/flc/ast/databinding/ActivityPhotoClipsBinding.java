/*
 * Abstract binding for a layout that places a CropImageView over an ImageViewTouch, next to a
 * list, a title and header controls. Each field is assigned once by the constructor from arguments
 * cast by ActivityPhotoClipsBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoClipsBinding extends ViewDataBinding {

  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewTouch ivImage;

  /**
   * ivSave is typed AppCompatTextView, not an image view, so code that treats it as an ImageView
   * will not compile.
   */
  @NonNull
  public final AppCompatTextView ivSave;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvTitle;

  public ActivityPhotoClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImgView, StkEvent5Container event5Container, ImageView ivBack,
      ImageViewTouch ivImage, AppCompatTextView ivSave, StkRecycleView rvList, TextView tvTitle) {
    // The Impl passes 0 as _localFieldCount, so no observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImgView = cropImgView;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSave = ivSave;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
