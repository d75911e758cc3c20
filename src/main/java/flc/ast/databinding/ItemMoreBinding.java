package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the linear layout. The ivImage parameter is accepted but not stored.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  public ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }
}
