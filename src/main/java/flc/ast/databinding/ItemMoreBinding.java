package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the linear layout. The icon parameter is accepted but not stored.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  public ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
}
