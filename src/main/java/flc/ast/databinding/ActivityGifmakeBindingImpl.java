/*
 * Concrete binding for the GIF-making layout, which wires one variable: a click listener shared by
 * ten image views. mapBindings fills a 27-slot array, and the constructor casts the slots into the
 * superclass fields. setClickListener and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and, if either bit is set,
 * installs the current listener on all ten views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.api.R;

public class ActivityGifmakeBindingImpl extends ActivityGifmakeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 26 are found by id through this table. The ten clickable views in slots 1 to
        // 10 have no entry here; mapBindings locates them by the binding tags the layout gives
        // views that carry expressions, and the constructor later clears those tags. Only
        // event1Container and tvTitle use ids from stark.common.api.R; the rest come from the
        // app's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout2, 13);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.videoView, 14);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.ivStickerView, 15);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.txtStickerView, 16);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout3, 17);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvPlayLeft, 18);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvPlayRight, 19);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.llPicText, 20);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkLinearLayout2, 21);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.etTextContent, 22);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.rvVideoTextColorList, 23);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.clSticker, 24);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.rvList, 25);
        sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout, 26);
    }

    public ActivityGifmakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0 for the root ConstraintLayout, slots 1 to 10 for the clickable views,
        // and slots 11 to 26 for the 16 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityGifmakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the field order in ActivityGifmakeBinding. The action
        // slots do not run in order: for example, ivCharacters is slot 4 and ivFh is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (stark.common.basic.view.StkEditText) bindings[22]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.valtaza.imgedit.view.StickerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (stark.common.basic.view.container.StkRecycleView) bindings[25]
            , (stark.common.basic.view.container.StkRecycleView) bindings[23]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[21]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[26]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[13]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[16]
            , (android.widget.VideoView) bindings[14]
            );
        // Each of the ten tag-located views has its tag cleared once the superclass has stored it.
        // The root in slot 0 is cleared after them.
        this.ivCharacters.setTag(null);
        this.ivConfirm.setTag(null);
        this.ivFh.setTag(null);
        this.ivImgCancel.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStickerConfirm.setTag(null);
        this.ivStickers.setTag(null);
        this.ivTextAdd.setTag(null);
        this.ivTextCancel.setTag(null);
        this.ivTextConfirm.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means clickListener changed.
                // executeBindings tests both with the mask 0x3.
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
        // 3 is the id this class also passes to notifyPropertyChanged for clickListener, and any
        // other id is rejected with false. A variable that is not a View.OnClickListener makes the
        // cast throw ClassCastException.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 3 are told first, and requestRebind then arranges for
        // executeBindings to run.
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
        // Reading and clearing the bits in one synchronized block matters for calls that arrive
        // mid-update. A setClickListener call that lands while the views are being updated sets a
        // fresh bit and is handled by another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after only setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is 1. After the
        // constructor's invalidateAll it is 0x2, and 0x2 & 0x3 is 2. Either way all ten views get
        // the listener; with no bit set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to every view, so it has to tell clicks apart, for
            // example by View.getId(). A null listener removes the handler from all ten views.
            this.ivCharacters.setOnClickListener(clickListener);
            this.ivConfirm.setOnClickListener(clickListener);
            this.ivFh.setOnClickListener(clickListener);
            this.ivImgCancel.setOnClickListener(clickListener);
            this.ivPlay.setOnClickListener(clickListener);
            this.ivStickerConfirm.setOnClickListener(clickListener);
            this.ivStickers.setOnClickListener(clickListener);
            this.ivTextAdd.setOnClickListener(clickListener);
            this.ivTextCancel.setOnClickListener(clickListener);
            this.ivTextConfirm.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
