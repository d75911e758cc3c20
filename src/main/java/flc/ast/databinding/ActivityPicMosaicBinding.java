/*
 * Holds typed references to the mosaic editing screen's views for the code that uses them. The
 * concrete subclass locates the views and calls this constructor. The constructor forwards the
 * root and local field count to ViewDataBinding and keeps eight of the received views in public
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicMosaicBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    /**
     * Filled from the view whose layout id is imageViewTouch, so the field name and the id differ.
     */
    @NonNull
    public final ImageViewTouch imgPicMosaic;
    @NonNull
    public final ImageView ivPicMosaicBack;
    /**
     * Filled from the view with id mosaicPaintView.
     */
    @NonNull
    public final MosaicPaintView mosaicView;
    @NonNull
    public final StkRecycleView rvPicMosaicList;
    /**
     * Filled from the SeekBar with id sbBrush, not from an id matching the field name.
     */
    @NonNull
    public final SeekBar sbPicMosaic;
    /**
     * An image view, not a text view, despite its tv prefix.
     */
    @NonNull
    public final AppCompatImageView tvPicMosaicSave;
    @NonNull
    public final TextView tvTitle;

    public ActivityPicMosaicBinding(Object dataBindingComponent, View root, int localFieldCount
            , StkRelativeLayout container
            , StkEvent5Container event5Container
            , ImageViewTouch imageViewTouch
            , AppCompatImageView ivClean
            , ImageView ivPicMosaicBack
            , MosaicPaintView mosaicPaintView
            , StkRelativeLayout rlPicMosaicSave
            , StkRecycleView rvPicMosaicList
            , SeekBar sbBrush
            , AppCompatImageView tvPicMosaicSave
            , TextView tvTitle
            ) {
        // The subclass passes 0 as localFieldCount because it observes no fields.
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.imgPicMosaic = imageViewTouch;
        this.ivPicMosaicBack = ivPicMosaicBack;
        this.mosaicView = mosaicPaintView;
        this.rvPicMosaicList = rvPicMosaicList;
        this.sbPicMosaic = sbBrush;
        this.tvPicMosaicSave = tvPicMosaicSave;
        this.tvTitle = tvTitle;
    }


}
