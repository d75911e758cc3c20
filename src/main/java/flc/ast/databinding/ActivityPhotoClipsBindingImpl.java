/*
 * Concrete binding for that layout. Seven ids map to slots 1 to 7 of an eight-slot array filled by
 * mapBindings, with slot 0 as the root LinearLayout, and the private constructor casts the slots
 * into the superclass fields. There are no bound variables, so the dirty flag only records whether
 * a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xkk.baiqoingbao.dongyan.R;

public class ActivityPhotoClipsBindingImpl extends ActivityPhotoClipsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTitle and event5Container take their ids from stark.common.api.R, and the other five
        // come from the app's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 7);
    }

    public ActivityPhotoClipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPhotoClipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 5 goes first and slot 7 second.
        super(bindingComponent, root, 0
            , (com.valtaza.imgedit.view.CropImageView) bindings[5]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Setting it and calling requestRebind schedules
                // executeBindings, which resets the flag to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression feeds any view, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
