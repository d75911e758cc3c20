/*
 * Concrete binding for the image watermark layout. A static table assigns eleven view ids to slots
 * 1 to 11, mapBindings fills a twelve-slot array with slot 0 as the root StkLinearLayout, and the
 * private constructor casts the slots into the superclass fields. Nothing is bound, so the dirty
 * flag only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xkk.baiqoingbao.dongyan.R;

public class ActivityImgWaterMarkBindingImpl extends ActivityImgWaterMarkBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the table's entry order. tvTitle and event5Container take their ids
        // from stark.common.api.R, and the others come from the app's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImgWaterMarkBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivImgWaterMarkSave, 3);
        sViewsWithIds.put(R.id.rlImgWaterMarkSave, 4);
        sViewsWithIds.put(R.id.watermarkImg, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.sbAlpha, 7);
        sViewsWithIds.put(R.id.sbSize, 8);
        sViewsWithIds.put(R.id.rvAngle, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 11);
    }

    public ActivityImgWaterMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityImgWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 4 is passed fifth, between the two
        // ImageViews and rvAngle.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[6]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.valtaza.customview.img.StkWatermarkImgView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll runs at the end of the constructor and leaves only bit 0x1 set.
                // hasPendingBindings therefore reports true until the scheduled executeBindings
                // clears it.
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
            // No view gets a value from an expression, so a rebind amounts to clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
