/*
 * Fills ActivitySelPicBinding from the SelPic screen layout: mapBindings places a
 * StkConstraintLayout root at slot 0 and eleven views found by id in slots 1 to 11. The private
 * constructor then casts each slot into the parent's parameters. The layout has no variables, so
 * the binding pass only clears the dirty-flag word that invalidateAll sets. Both steps, and
 * hasPendingBindings, synchronize on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import xkk.baiqoingbao.dongyan.R;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Container views take the low slots here, for example stkConstraintLayout slot 1 and
        // llSelPicBottom slot 3, while the title and image views come last.
        sViewsWithIds.put(R.id.stkConstraintLayout, 1);
        sViewsWithIds.put(R.id.rvPicList, 2);
        sViewsWithIds.put(R.id.llSelPicBottom, 3);
        sViewsWithIds.put(R.id.rvSelPicShowList, 4);
        sViewsWithIds.put(R.id.tvSelPicTip, 5);
        sViewsWithIds.put(R.id.llColorView, 6);
        sViewsWithIds.put(R.id.constraintLayout4, 7);
        sViewsWithIds.put(R.id.img_fh, 8);
        // The title id here is tv_title from the library R class, unlike the tvTitle id the other
        // screens use.
        sViewsWithIds.put(stark.common.api.R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_sel_comp, 10);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 11);
    }

    public ActivitySelPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots: the root and eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example bindings[7] is constraintLayout4 and comes first, bindings[8] is img_fh and
        // bindings[9] the title; swapping two casts of the same type would compile but bind the
        // wrong view.
        super(bindingComponent, root, 0
            , (StkConstraintLayout) bindings[7]
            , (StkEvent1Container) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (StkLinearLayout) bindings[6]
            , (StkLinearLayout) bindings[3]
            , (StkRecycleView) bindings[2]
            , (StkRecycleView) bindings[4]
            , (StkConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        ((StkConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Puts bit 0 in the flag word and requests a rebind, so a first pass is scheduled.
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
            // Any set bit, including the all-ones value the field starts with, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is answered with true and nothing is stored, as no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, as nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
