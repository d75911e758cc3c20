/*
 * Abstract binding that keeps typed references to six views, each final field set once by the
 * constructor. It declares no bindable variable, so callers only read the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the photo filter layout: the back button, the image, the save button, a list, the title
 * and an event container.
 */
public abstract class ActivityPhotoFilterBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers must pass the views in this parameter order, since the shared ImageView type lets
   * ivBack, ivImage and ivSave be swapped without a compile error.
   */
  public ActivityPhotoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, ImageView ivBack, ImageView ivImage,
      ImageView ivSave, StkRecycleView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSave = ivSave;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
