/*
 * Abstract binding that holds typed references to the views of the GIF-making layout, each
 * assigned once by the constructor from arguments the Impl casts out of its bindings array.
 * mClickListener is the one bindable variable. The Impl's setClickListener stores it, and its
 * executeBindings copies it onto the clickable image views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGifmakeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final StkEditText etTextContent;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final AppCompatImageView ivCharacters;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivFh;

  @NonNull
  public final ImageView ivImgCancel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStickerConfirm;

  /**
   * Filled from the view with id ivStickerView, not from ivStickers, which is a separate
   * AppCompatImageView field below.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AppCompatImageView ivStickers;

  @NonNull
  public final ImageView ivTextAdd;

  @NonNull
  public final ImageView ivTextCancel;

  @NonNull
  public final ImageView ivTextConfirm;

  /**
   * Filled from the view with id llPicText, although it is typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clPicText;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkRecycleView rvVideoTextColorList;

  @NonNull
  public final TextView tvPlayLeft;

  @NonNull
  public final TextView tvPlayRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the view with id txtStickerView.
   */
  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final VideoView videoView;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameter order is the contract with the Impl's casts. Moving a parameter here without
   * changing the matching cast there hands a view to the wrong field or throws ClassCastException.
   */
  public ActivityGifmakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSticker, StkEditText etTextContent,
      StkEvent1Container event1Container, AppCompatImageView ivCharacters,
      AppCompatImageView ivConfirm, AppCompatImageView ivFh, ImageView ivImgCancel,
      ImageView ivPlay, ImageView ivStickerConfirm, StickerView stickerView,
      AppCompatImageView ivStickers, ImageView ivTextAdd, ImageView ivTextCancel, ImageView ivTextConfirm,
      ConstraintLayout clPicText, StkRecycleView rvList, StkRecycleView rvVideoTextColorList,
      StkLinearLayout stkLinearLayout2, StkRelativeLayout stkRelativeLayout,
      StkRelativeLayout stkRelativeLayout2, StkRelativeLayout stkRelativeLayout3,
      TextView tvPlayLeft, TextView tvPlayRight, TextView tvTitle,
      TextStickerView textStickerView, VideoView videoView) {
    // The Impl passes 0 as _localFieldCount, because no observable field of this layout is
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSticker = clSticker;
    this.etTextContent = etTextContent;
    this.event1Container = event1Container;
    this.ivCharacters = ivCharacters;
    this.ivConfirm = ivConfirm;
    this.ivFh = ivFh;
    this.ivImgCancel = ivImgCancel;
    this.ivPlay = ivPlay;
    this.ivStickerConfirm = ivStickerConfirm;
    this.stickerView = stickerView;
    this.ivStickers = ivStickers;
    this.ivTextAdd = ivTextAdd;
    this.ivTextCancel = ivTextCancel;
    this.ivTextConfirm = ivTextConfirm;
    this.clPicText = clPicText;
    this.rvList = rvList;
    this.rvVideoTextColorList = rvVideoTextColorList;
    this.tvPlayLeft = tvPlayLeft;
    this.tvPlayRight = tvPlayRight;
    this.tvTitle = tvTitle;
    this.textStickerView = textStickerView;
    this.videoView = videoView;
  }

  /**
   * Implemented in the Impl, which routes the listener to ivCharacters through ivTextConfirm.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
