/*
 * Holds typed references to the views of a video editing screen and one bindable click listener. A
 * concrete subclass finds the views, passes them to the constructor and applies the listener.
 * Callers reach the views through the fourteen public final fields. They set the listener only
 * through setClick, whose implementation marks it dirty and schedules a rebind, so views pick it
 * up on the next binding pass rather than at once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ScrollClipVideoTrackView bottomTrackView;
    @NonNull
    public final AppCompatImageView iv10s;
    @NonNull
    public final AppCompatImageView iv3s;
    @NonNull
    public final AppCompatImageView iv5s;
    @NonNull
    public final AppCompatImageView ivConfirm;
    @NonNull
    public final AppCompatImageView ivConfirmCropping;
    @NonNull
    public final TextView tvPlayLeft;
    @NonNull
    public final TextView tvPlayRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatImageView ivFh;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final RelativeLayout event5Container;
    @NonNull
    public final ImageView ivPlay;

    /**
     * One listener shared by every clickable icon and the play image. Handlers must tell views
     * apart by the view they receive.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Arguments arrive in the order the subclass reads them from its slot array, which is not the
     * field order. Many share the type AppCompatImageView, so swapping two of them still compiles
     * but wires the wrong view to a field.
     */
    public ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon, ScrollClipVideoTrackView bottomTrackView, RelativeLayout event5Container
        , AppCompatImageView iv10s, AppCompatImageView iv3s, AppCompatImageView iv5s
        , AppCompatImageView ivConfirm, AppCompatImageView ivConfirmCropping, AppCompatImageView ivFh
        , ImageView ivPlay, StickerView ivStickerView, LinearLayout linearLayout5
        , LinearLayout linearLayout6, StkRelativeLayout stkRelativeLayout2, StkRelativeLayout stkRelativeLayout3
        , TextView tvPlayLeft, TextView tvPlayRight, TextView tvTitle, TextStickerView txtStickerView
        , VideoView videoView) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.bottomTrackView = bottomTrackView;
        this.iv10s = iv10s;
        this.iv3s = iv3s;
        this.iv5s = iv5s;
        this.ivConfirm = ivConfirm;
        this.ivConfirmCropping = ivConfirmCropping;
        this.tvPlayLeft = tvPlayLeft;
        this.tvPlayRight = tvPlayRight;
        this.tvTitle = tvTitle;
        this.ivFh = ivFh;
        this.videoView = videoView;
        this.event5Container = event5Container;
        this.ivPlay = ivPlay;
    }

    /**
     * Null is allowed and is passed on to setOnClickListener of each target view on the next pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
