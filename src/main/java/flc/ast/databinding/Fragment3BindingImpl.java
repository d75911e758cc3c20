/*
 * Binds a fragment layout that has six icon buttons and a list. The icons sit in slots 1 to 6 and
 * are found by binding tag; the five views in sViewsWithIds are found by id. setClick stores the
 * listener, sets bit 0 and requests a rebind, and invalidateAll sets bit 1. executeBindings takes
 * and clears the flags under the lock and, if either bit was set, installs the current listener on
 * all six icons.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xkk.baiqoingbao.dongyan.R;

public class Fragment3BindingImpl extends Fragment3Binding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 7 to 11. Together with the root at 0 and icons 1 to 6, that makes the
        // 12 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView4, 7);
        sViewsWithIds.put(R.id.linearLayout3, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
        sViewsWithIds.put(R.id.appCompatImageView5, 10);
        sViewsWithIds.put(R.id.rvFragment3, 11);
    }
    // bit 0: click listener changed, bit 1: rebind everything
    public long mDirtyFlags = -1L;

    public Fragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private Fragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter mapping: ivCoding is 5, ivCropping is 1, ivFilter is 4, ivPuzzle is 3,
        // ivSpecial is 2, ivWatermark is 6. The icon names do not follow slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // The icons and the root were located through their binding tags, which are cleared once
        // the views are held in fields.
        this.ivCoding.setTag(null);
        this.ivCropping.setTag(null);
        this.ivFilter.setTag(null);
        this.ivPuzzle.setTag(null);
        this.ivSpecial.setTag(null);
        this.ivWatermark.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets all six listeners, to null until
        // setClick supplies one.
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
        // Only id 3 is accepted and it is routed through setClick; any other id returns false and
        // changes nothing.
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
        this.mClick = Click;
        synchronized(this) {
            // Bit 0 is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen in one locked step; a setClick that races with this pass
            // sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Example: flags 0x1 after setClick give 0x1 & 0x3 = 1, so all six icons get the listener;
        // flags 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCoding.setOnClickListener(click);
            this.ivCropping.setOnClickListener(click);
            this.ivFilter.setOnClickListener(click);
            this.ivPuzzle.setOnClickListener(click);
            this.ivSpecial.setOnClickListener(click);
            this.ivWatermark.setOnClickListener(click);
        }
    }
}
