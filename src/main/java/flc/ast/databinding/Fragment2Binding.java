/*
 * Holds references to an event container and a RecyclerView from one fragment layout, plus a click
 * listener field that the subclass fills through setVariable; no setter is declared here.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class Fragment2Binding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final RecyclerView rvTemplate;

    @Bindable
    public View.OnClickListener mClick;

    /**
     * The image view argument comes first; the subclass passes slots 1, 2 and 3 in that order.
     */
    public Fragment2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView8, StkEvent1Container event1Container,
        RecyclerView rvTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.rvTemplate = rvTemplate;
    }
}
