/*
 * Finds the ShootingVideos screen's views and keeps their click listener in step with the
 * mClickListener variable. Eight clickable views carry layout binding tags and fill slots 1 to 8
 * of the bindings array. Seven views found by id take slots 9 to 15, and the root takes slot 0.
 * Bit 0 of the dirty-flag word marks a changed listener and bit 1 a full invalidation.
 * setClickListener or invalidateAll sets a bit and requests a rebind, and executeBindings consumes
 * the bits and reassigns the listener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkEvent1Container;

import xkk.baiqoingbao.dongyan.R;

public class ActivityShootingVideosBindingImpl extends ActivityShootingVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are absent here because those views are found by their binding tags, so ids
        // start at 9.
        sViewsWithIds.put(R.id.constraintLayout2, 9);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.llTime, 11);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 12);
        sViewsWithIds.put(R.id.cameraView, 13);
        sViewsWithIds.put(R.id.frameLayout, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
    }

    public ActivityShootingVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 16 slots: root, eight tagged views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShootingVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots map as 1 ivShotBack, 2 ivTime, 3 tv3s, 4 tv5s, 5 tv10s, 6 ivReversal, 7
        // ivShotConfirm, 8 ivShotFlashLamp.
        super(bindingComponent, root, 0
            , (CameraView) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (StkEvent1Container) bindings[12]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            );
        // Clears the binding tags the layout put on the tagged views, leaving the view tags free
        // for app code once mapping is done.
        this.ivReversal.setTag(null);
        this.ivShotBack.setTag(null);
        this.ivShotConfirm.setTag(null);
        this.ivShotFlashLamp.setTag(null);
        this.ivTime.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tv10s.setTag(null);
        this.tv3s.setTag(null);
        this.tv5s.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidate flag, leaving bit 0 for the listener.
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
        // 1 is the binding id of the click listener variable
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id is rejected with false, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores first, then sets bit 0 under the lock, so a pass started by the rebind request
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for id 1 before the rebind
        // is requested.
        notifyPropertyChanged(1);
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
            // Copy and clear under one lock: a setClickListener call during this pass sets a fresh
            // bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits, so either a new listener or invalidateAll reapplies it; for
        // example a fresh binding with flags 0x2 followed by setClickListener gives 0x3, and all
        // eight views receive the listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
                this.ivReversal.setOnClickListener(clickListener);
                this.ivShotBack.setOnClickListener(clickListener);
                this.ivShotConfirm.setOnClickListener(clickListener);
                this.ivShotFlashLamp.setOnClickListener(clickListener);
                this.ivTime.setOnClickListener(clickListener);
                this.tv10s.setOnClickListener(clickListener);
                this.tv3s.setOnClickListener(clickListener);
                this.tv5s.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
