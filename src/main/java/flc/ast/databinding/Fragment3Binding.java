package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds six clickable icons and a list. The two image views and two linear layouts passed in are
 * not stored.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatImageView fifthIcon;
    @NonNull
    public final AppCompatImageView sixthIcon;
    @NonNull
    public final RecyclerView rvFragment3;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * Shared by all six icons. The handler must tell them apart by the clicked view.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Argument order matters because all the icons have the same type. A swap here would silently
     * rewire the icons.
     */
    public Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
        AppCompatImageView firstIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon,
        AppCompatImageView sixthIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
        LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView rvFragment3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.rvFragment3 = rvFragment3;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
}
