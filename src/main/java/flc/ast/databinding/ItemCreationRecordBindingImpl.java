/*
 * Binds an item layout to a MyFileBean by loading the bean's url into coverImage with Glide. Views
 * come from mapBindings: coverImage and the root by binding tag, the rest by the ids in
 * sViewsWithIds. setFileBean or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock and runs the load when either
 * bit is present.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import flc.ast.bean.MyFileBean;

import xkk.baiqoingbao.dongyan.R;

public class ItemCreationRecordBindingImpl extends ItemCreationRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 2 to 8; with the root at 0 and coverImage at 1, that is the 9 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCreationRecordItem, 2);
        sViewsWithIds.put(R.id.llCreationRecordItemAudio, 3);
        sViewsWithIds.put(R.id.ivCreationRecordItemAudio, 4);
        sViewsWithIds.put(R.id.ivCreationRecordItemBg, 5);
        // The view in slot 6 is handed to the tvCreationRecordItemTime field.
        sViewsWithIds.put(R.id.tvCreationRecordItemTime, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.tvCreationRecordItemSize, 8);
    }
    // bit 0: file bean changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    public ItemCreationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemCreationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // coverImage and the root were found through binding tags, which are no longer needed once
        // the views are in fields.
        this.coverImage.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with flags 0x2, so the first pass loads the cover, with a null url if no bean has
        // been set yet.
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
        // Only id 2 is handled, through setFileBean; a wrong value type throws ClassCastException,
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
    public void setFileBean(@Nullable MyFileBean FileBean) {
        this.mFileBean = FileBean;
        synchronized(this) {
            // ORing keeps any pending rebind-all bit; the property notice for id 2 and the rebind
            // request follow.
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
            // Snapshot and clear happen together under the lock, so a bean set during the pass
            // raises a new bit and a new pass.
            mDirtyFlags = 0;
        }
        flc.ast.bean.MyFileBean fileBean = mFileBean;
        java.lang.String fileBeanUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean, fileBeanUrl stays null and the load below still runs.
                if (fileBean != null) {
                    fileBeanUrl = fileBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // into replaces any earlier Glide request on coverImage, so a reused item view does
            // not keep loading an older url.
            Glide.with(this.coverImage).load(fileBeanUrl).into(this.coverImage);
        }
    }
}
