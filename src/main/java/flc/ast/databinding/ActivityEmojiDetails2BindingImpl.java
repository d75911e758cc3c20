/*
 * Finds the four views of its layout by id and hands them to the parent fields. At bind time it
 * does nothing else: there are no variables or observed fields, so a bindings pass only clears the
 * single dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityEmojiDetails2BindingImpl extends ActivityEmojiDetails2Binding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Fills slots 1 to 4; slot 0 is the root ConstraintLayout, found by its tag rather than by id.
    // The ids iv_fh and tv_title use underscore names, and tv_title is taken from
    // stark.common.api.R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.iv_fh, 1);
    sViewsWithIds.put(stark.common.api.R.id.tv_title, 2);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.ivDel, 3);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.ivDetail, 4);
  }

  public ActivityEmojiDetails2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots cover the root at slot 0 plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityEmojiDetails2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes ivDel, 4 becomes ivDetail, 1 becomes ivFh and 2 becomes tvTitle. The casts
    // follow the parent constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored: the id and value are ignored, and true is returned for any call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since no view property depends on state here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
