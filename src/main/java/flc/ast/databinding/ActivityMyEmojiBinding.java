/*
 * Abstract binding holding four views of a layout with a RecyclerView: ivFh, rv, tvTitle and
 * event5Container. Each is assigned once by the constructor from arguments cast by
 * ActivityMyEmojiBindingImpl, and no bindable variable is declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityMyEmojiBinding extends ViewDataBinding {

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final AppCompatImageView ivFh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public ActivityMyEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container event5Container, AppCompatImageView ivFh, RecyclerView rv,
      TextView tvTitle) {
    // The Impl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivFh = ivFh;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }
}
