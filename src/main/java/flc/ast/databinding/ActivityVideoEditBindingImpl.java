/*
 * Concrete binding for the video editing screen: it locates the views in the inflated tree, hands
 * them to the abstract parent and pushes the shared click listener onto eight views. Views found
 * by id get slots through sViewsWithIds, while slots 0 to 8 hold the root and the views located by
 * binding tag. Changes go through mDirtyFlags under a lock. setClick or invalidateAll sets a bit
 * and requests a rebind, and executeBindings later takes and clears the bits and applies the
 * listener if either was set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 9 to 20 of the array that mapBindings returns; tvTitle and
        // event5Container take their ids from stark.common.api.R, the rest from the app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout2, 10);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.videoView, 11);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.ivStickerView, 12);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.txtStickerView, 13);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout3, 14);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvPlayLeft, 15);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvPlayRight, 16);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.linearLayout6, 17);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.bottomTrackView, 18);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.linearLayout5, 19);
        sViewsWithIds.put(R.id.event5Container, 20);
    }
    // bit 0: click listener changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, so the array can hold index 20, the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.valtaza.imgedit.view.StickerView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[13]
            , (android.widget.VideoView) bindings[11]
            );
        // These eight views and the root in slot 0 were found through their binding tags; the tags
        // are cleared once the views are held in fields.
        this.backIcon.setTag(null);
        this.iv10s.setTag(null);
        this.iv3s.setTag(null);
        this.iv5s.setTag(null);
        this.ivConfirm.setTag(null);
        this.ivConfirmCropping.setTag(null);
        this.ivFh.setTag(null);
        this.ivPlay.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets the rebind-all bit, so the first pass gives all eight views the current mClick,
        // which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 already makes every binding run, and a
                // pending bit 0 is covered by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 set by the field initializer before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, and it goes through setClick so the dirty bit and notification
        // happen. A value of another type throws ClassCastException, and any other id returns
        // false without changing state.
        if (3 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the bit is set, so a pass triggered by this request reads
        // the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 3 as changed to registered observers; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(3);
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
            // Copy and reset happen in one locked step, so a setClick arriving after this point
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers both bits: for example, 0x1 after setClick or 0x2 after invalidateAll both
        // pass, while 0 skips all eight calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(click);
            this.iv10s.setOnClickListener(click);
            this.iv3s.setOnClickListener(click);
            this.iv5s.setOnClickListener(click);
            this.ivConfirm.setOnClickListener(click);
            this.ivConfirmCropping.setOnClickListener(click);
            this.ivFh.setOnClickListener(click);
            this.ivPlay.setOnClickListener(click);
        }
    }
}
