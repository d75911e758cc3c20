package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the photo filter layout: three filter image views, a list, the title and an event
 * container.
 */
public abstract class ActivityPhotoFilterBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivFilter1;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivFilter3;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed by the generated Impl's casts. Reordering it would attach the
   * wrong views to these fields.
   */
  public ActivityPhotoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, ImageView ivFilter1, ImageView ivFilter2,
      ImageView ivFilter3, StkRecycleView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivFilter1 = ivFilter1;
    this.ivImage = ivFilter2;
    this.ivFilter3 = ivFilter3;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
