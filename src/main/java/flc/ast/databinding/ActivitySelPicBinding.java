/*
 * Holds typed references to the SelPic screen's views, including two recycler views, a tip text
 * and an event container, all set once by the concrete subclass. The constructor forwards the root
 * and local field count to ViewDataBinding. It then keeps seven of the eleven received views in
 * public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkConstraintLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    /**
     * Filled from the view with id img_fh.
     */
    @NonNull
    public final AppCompatImageView imgFh;
    /**
     * Filled from the view with id iv_sel_comp.
     */
    @NonNull
    public final AppCompatImageView ivSelComp;
    @NonNull
    public final StkRecycleView rvPicList;
    /**
     * A second recycler view, separate from rvPicList, filled from id rvSelPicShowList.
     */
    @NonNull
    public final StkRecycleView rvSelPicShowList;
    @NonNull
    public final TextView tvSelPicTip;
    @NonNull
    public final TextView tvTitle;

    public ActivitySelPicBinding(Object dataBindingComponent, View root, int localFieldCount
            , StkConstraintLayout constraintLayout4
            , StkEvent1Container event1Container
            , AppCompatImageView imgFh
            , AppCompatImageView ivSelComp
            , StkLinearLayout llColorView
            , StkLinearLayout llSelPicBottom
            , StkRecycleView rvPicList
            , StkRecycleView rvSelPicShowList
            , StkConstraintLayout stkConstraintLayout
            , TextView tvSelPicTip
            , TextView tvTitle
            ) {
        // Called first as Java requires; the subclass passes 0 for localFieldCount.
        super(dataBindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.imgFh = imgFh;
        this.ivSelComp = ivSelComp;
        this.rvPicList = rvPicList;
        this.rvSelPicShowList = rvSelPicShowList;
        this.tvSelPicTip = tvSelPicTip;
        this.tvTitle = tvTitle;
    }


}
