/*
 * Finds the mosaic screen's views and fills ActivityPicMosaicBinding with them: the public
 * constructor has mapBindings collect the root and eleven identified views into an array, and the
 * private one casts each slot by its fixed index. Nothing is bound to the views, so the pass only
 * manages one dirty-flag word under the instance lock. Field initialization leaves every bit set,
 * and the constructor's invalidateAll then narrows it to bit 0 before requesting a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import xkk.baiqoingbao.dongyan.R;

public class ActivityPicMosaicBindingImpl extends ActivityPicMosaicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings puts the layout root in slot 0; eleven ids
        // plus the root give the array length of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicMosaicBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPicMosaicSave, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.rlPicMosaicSave, 5);
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.mosaicPaintView, 7);
        sViewsWithIds.put(R.id.iv_clean, 8);
        sViewsWithIds.put(R.id.sbBrush, 9);
        sViewsWithIds.put(R.id.rvPicMosaicList, 10);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 11);
    }

    public ActivityPicMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPicMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot chosen above: bindings[6] is the imageViewTouch view,
        // bindings[9] the sbBrush seek bar and bindings[11] the event container.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[4]
            , (StkEvent5Container) bindings[11]
            , (ImageViewTouch) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[1]
            , (MosaicPaintView) bindings[7]
            , (StkRelativeLayout) bindings[5]
            , (StkRecycleView) bindings[10]
            , (SeekBar) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can look it up from the view;
        // invalidateAll follows so a first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class and stands for a full rebind.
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
        // No variables exist here, so every id returns true with nothing kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered (localFieldCount is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
