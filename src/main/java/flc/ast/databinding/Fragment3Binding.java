/*
 * Exposes six clickable image views and a RecyclerView of one fragment layout, plus the shared
 * click listener. The subclass locates the views and installs the listener on the six icons
 * whenever setClick marks it dirty.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment3Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCoding;
    @NonNull
    public final AppCompatImageView ivCropping;
    @NonNull
    public final AppCompatImageView ivFilter;
    @NonNull
    public final AppCompatImageView ivPuzzle;
    @NonNull
    public final RecyclerView rvFragment3;
    @NonNull
    public final AppCompatImageView ivSpecial;
    @NonNull
    public final AppCompatImageView ivWatermark;

    @Bindable
    public View.OnClickListener mClick;

    /**
     * Eleven view arguments arrive in the order the subclass reads them. Eight share the type
     * AppCompatImageView, so a swapped pair compiles but binds the wrong icon to a field.
     */
    public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
        AppCompatImageView ivCoding, AppCompatImageView ivCropping, AppCompatImageView ivFilter,
        AppCompatImageView ivPuzzle, AppCompatImageView ivSpecial, AppCompatImageView ivWatermark,
        LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView rvFragment3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoding = ivCoding;
        this.ivCropping = ivCropping;
        this.ivFilter = ivFilter;
        this.ivPuzzle = ivPuzzle;
        this.rvFragment3 = rvFragment3;
        this.ivSpecial = ivSpecial;
        this.ivWatermark = ivWatermark;
    }

    /**
     * Null is allowed and is handed to setOnClickListener of each of the six icons on the next
     * pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
