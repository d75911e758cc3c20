/*
 * Holds the cover image and time text of one creation record item layout, plus the bindable
 * MyFileBean that drives the cover. The subclass implements setFileBean and loads the bean's url
 * into coverImage on each binding pass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.MyFileBean;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemCreationRecord2Binding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView tvCreationRecordItemTime;

    @Bindable
    public MyFileBean mFileBean;

    /**
     * Eight views arrive in the order the subclass reads them from its slots: coverImage is slot 1
     * and tvCreationRecordItemTime is slot 6.
     */
    public ItemCreationRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCreationRecordItemAudio, ImageView ivCreationRecordItemBg, RoundImageView coverImage
        , ImageView ivDelete, StkLinearLayout llCreationRecordItemAudio, RelativeLayout rlCreationRecordItem
        , TextView tvCreationRecordItemSize, TextView tvCreationRecordItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tvCreationRecordItemTime = tvCreationRecordItemTime;
    }

    /**
     * Null is accepted, and the cover load still runs with a null url.
     */
    public abstract void setFileBean(@Nullable MyFileBean fileBean);
}
