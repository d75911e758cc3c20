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

/**
 * Views of the GIF making layout, plus one bindable click listener that is shared by ten action
 * buttons.
 */
public abstract class ActivityGifmakeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final StkEditText etTextContent;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final AppCompatImageView ivAction1;

  @NonNull
  public final AppCompatImageView ivAction2;

  @NonNull
  public final AppCompatImageView ivAction3;

  @NonNull
  public final ImageView ivAction4;

  @NonNull
  public final ImageView ivAction5;

  @NonNull
  public final ImageView ivAction6;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AppCompatImageView ivAction7;

  @NonNull
  public final ImageView ivAction8;

  @NonNull
  public final ImageView ivAction9;

  @NonNull
  public final ImageView ivAction10;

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

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final VideoView videoView;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The layout and relative-layout parameters are accepted but not stored. They keep the argument
   * order that the generated Impl passes, so the order must not change.
   */
  public ActivityGifmakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSticker, StkEditText etTextContent,
      StkEvent1Container event1Container, AppCompatImageView ivAction1,
      AppCompatImageView ivAction2, AppCompatImageView ivAction3, ImageView ivAction4,
      ImageView ivAction5, ImageView ivAction6, StickerView stickerView,
      AppCompatImageView ivAction7, ImageView ivAction8, ImageView ivAction9, ImageView ivAction10,
      ConstraintLayout clPicText, StkRecycleView rvList, StkRecycleView rvVideoTextColorList,
      StkLinearLayout stkLinearLayout2, StkRelativeLayout stkRelativeLayout,
      StkRelativeLayout stkRelativeLayout2, StkRelativeLayout stkRelativeLayout3,
      TextView tvPlayLeft, TextView tvPlayRight, TextView tvTitle,
      TextStickerView textStickerView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSticker = clSticker;
    this.etTextContent = etTextContent;
    this.event1Container = event1Container;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.ivAction4 = ivAction4;
    this.ivAction5 = ivAction5;
    this.ivAction6 = ivAction6;
    this.stickerView = stickerView;
    this.ivAction7 = ivAction7;
    this.ivAction8 = ivAction8;
    this.ivAction9 = ivAction9;
    this.ivAction10 = ivAction10;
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
   * Implemented in the Impl, which routes the listener to ivAction1 through ivAction10.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
