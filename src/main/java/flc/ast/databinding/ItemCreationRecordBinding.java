/*
 * Holds the cover image and time text of one creation record item layout, plus the bindable
 * MyFileBean. The subclass implements setFileBean and loads the bean's url into coverImage
 * whenever the bean is set or all bindings are invalidated.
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

public abstract class ItemCreationRecordBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView tvCreationRecordItemTime;

    @Bindable
    public MyFileBean mFileBean;

    /**
     * Views arrive in the subclass's slot order: coverImage from slot 1 and
     * tvCreationRecordItemTime from slot 6. Same-typed ImageView or TextView arguments swapped by
     * mistake would still compile.
     */
    public ItemCreationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCreationRecordItemAudio, ImageView ivCreationRecordItemBg, RoundImageView coverImage
        , ImageView ivDelete, StkLinearLayout llCreationRecordItemAudio, RelativeLayout rlCreationRecordItem
        , TextView tvCreationRecordItemSize, TextView tvCreationRecordItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tvCreationRecordItemTime = tvCreationRecordItemTime;
    }

    /**
     * Accepts null; the next pass then hands a null url to Glide for coverImage.
     */
    public abstract void setFileBean(@Nullable MyFileBean fileBean);
}
