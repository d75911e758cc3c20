/*
 * Fills ActivityPicSpecialBinding from the PicSpecial screen layout: mapBindings collects the root
 * and nine views listed by id into a ten-slot array. The private constructor casts each slot, tags
 * the root with this binding and triggers the first pass. Nothing is bound to the views, so the
 * binding only tracks a dirty-flag word under the instance lock. invalidateAll sets that word,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import xkk.baiqoingbao.dongyan.R;

public class ActivityPicSpecialBindingImpl extends ActivityPicSpecialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root; glImgView takes 5 and gpuImgView 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicSpecialBack, 1);
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivPicSpecialSave, 3);
        sViewsWithIds.put(R.id.rlPicSpecialSave, 4);
        sViewsWithIds.put(R.id.glImgView, 5);
        sViewsWithIds.put(R.id.gpuImgView, 6);
        sViewsWithIds.put(R.id.ivRet, 7);
        sViewsWithIds.put(R.id.rvSpecialList, 8);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 9);
    }

    public ActivityPicSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPicSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots arrive out of sequence:
        // event5Container is bindings[9], then glImgView bindings[5] and gpuImgView bindings[6].
        super(bindingComponent, root, 0
            , (StkEvent5Container) bindings[9]
            , (GLImageView) bindings[5]
            , (GPUImageView) bindings[6]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[4]
            , (StkRecycleView) bindings[8]
            , (TextView) bindings[2]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so hasPendingBindings is true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here and means the whole layout needs rebinding.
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
        // Any variable id is answered with true and nothing is kept, as the layout has no
        // variables.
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
            // After this hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
