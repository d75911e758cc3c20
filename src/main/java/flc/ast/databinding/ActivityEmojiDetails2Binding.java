/*
 * Holds four view references, three AppCompatImageViews and a TextView, as public final fields.
 * The constructor assigns them once after ViewDataBinding has been set up, and there are no
 * bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmojiDetails2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final AppCompatImageView ivFh;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed because the subclass passes the views by position from its
   * bindings array.
   */
  public ActivityEmojiDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDel, AppCompatImageView ivDetail, AppCompatImageView ivFh,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivDetail = ivDetail;
    this.ivFh = ivFh;
    this.tvTitle = tvTitle;
  }
}
