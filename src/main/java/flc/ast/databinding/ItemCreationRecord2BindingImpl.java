/*
 * Binds an item layout to a MyFileBean: it finds the item's views, keeps coverImage for its one
 * expression and loads the bean's url into it with Glide. setFileBean and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and reloads the cover if either bit was set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import xkk.baiqoingbao.dongyan.R;

public class ItemCreationRecord2BindingImpl extends ItemCreationRecord2Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 8 come from ids. Slot 0 is the root LinearLayout and slot 1 is the tagged
        // coverImage, which makes the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCreationRecordItem, 2);
        sViewsWithIds.put(R.id.llCreationRecordItemAudio, 3);
        sViewsWithIds.put(R.id.ivCreationRecordItemAudio, 4);
        sViewsWithIds.put(R.id.ivCreationRecordItemBg, 5);
        // Slot 6 feeds tvCreationRecordItemTime through the constructor.
        sViewsWithIds.put(R.id.tvCreationRecordItemTime, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.tvCreationRecordItemSize, 8);
    }
    // bit 0: file bean changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    public ItemCreationRecord2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemCreationRecord2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // coverImage and the root were found by binding tag; their tags are cleared after the
        // lookup.
        this.coverImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs the cover load even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 2 is routed through setFileBean. A value of another type throws ClassCastException,
        // and other ids return false.
        if (2 == variableId) {
            setFileBean((flc.ast.bean.MyFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileBean(@Nullable flc.ast.bean.MyFileBean FileBean) {
        this.mFileBean = FileBean;
        synchronized(this) {
            // Bit 0 is ORed in so a pending 0x2 survives; notifyPropertyChanged(2) then tells
            // observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset in one locked step, so a setFileBean arriving later sets its bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        flc.ast.bean.MyFileBean fileBean = mFileBean;
        java.lang.String fileBeanUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves fileBeanUrl null, and that null still goes to Glide below.
                if (fileBean != null) {
                    fileBeanUrl = fileBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Glide.with(view) ties the request to the view's host lifecycle, and into replaces
            // any earlier request on coverImage, which matters when item views are reused.
            Glide.with(this.coverImage).load(fileBeanUrl).into(this.coverImage);
        }
    }
}
