/*
 * Declares the view references for one screen as public final fields that the constructor fills
 * once. Besides option views, panels, lists and seek bars, the fields include an ImageViewTouch, a
 * PhotoModelView, a DrawingView, a StickerView and a TextStickerView. A concrete subclass finds
 * the views and passes them in by position. Some parameters have no matching field, such as the
 * guidelines, the horizontal scroll view and the Stk containers; these are received but dropped.
 * The only bindable value is a click listener, which subclasses must apply through
 * setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCreateEmojisBinding extends ViewDataBinding {
  /**
   * Five ConstraintLayout panels: cl, clAdjust, clBrush, clMore and clSticker. Nothing in this
   * class shows, hides or fills them.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clAdjust;

  @NonNull
  public final ConstraintLayout clBrush;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final StkEditText etTextContent;

  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final FrameLayout flD;

  @NonNull
  public final FrameLayout flPicFrame;

  /**
   * The ImageViewTouch, PhotoModelView, DrawingView, StickerView and TextStickerView fields are
   * plain references. This class never configures them.
   */
  @NonNull
  public final ImageViewTouch imageViewTouch;

  /**
   * The option views, llOption1 to llOption8 and ivOption1 to ivOption15, are the only views the
   * subclass gives the shared click listener. Each one needs its own field so that the listener
   * can be set on it.
   */
  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final LinearLayout llOption3;

  @NonNull
  public final LinearLayout llOption4;

  @NonNull
  public final LinearLayout llOption5;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ImageView ivOption5;

  @NonNull
  public final ImageView ivOption6;

  /**
   * Typed AppCompatImageView, as ivOption12 also is, while the other image options are plain
   * ImageView. Code that casts these fields must match these types.
   */
  @NonNull
  public final AppCompatImageView ivOption7;

  @NonNull
  public final ImageView ivOption8;

  @NonNull
  public final ImageView ivOption9;

  @NonNull
  public final LinearLayout llOption6;

  @NonNull
  public final ImageView ivOption10;

  @NonNull
  public final ImageView ivOption11;

  @NonNull
  public final LinearLayout llOption7;

  @NonNull
  public final AppCompatImageView ivOption12;

  @NonNull
  public final LinearLayout llOption8;

  @NonNull
  public final ImageView ivOption13;

  @NonNull
  public final ImageView ivOption14;

  @NonNull
  public final ImageView ivOption15;

  @NonNull
  public final ConstraintLayout llPicText;

  /**
   * Four StkRecycleView lists: moreList, rvList, rvPicDrawColorList and rvPicTextColorList. No
   * adapter or layout manager is attached in this class.
   */
  @NonNull
  public final StkRecycleView moreList;

  @NonNull
  public final DrawingView myDrawingView;

  @NonNull
  public final PhotoModelView photoModelView;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final StkRecycleView rvPicDrawColorList;

  @NonNull
  public final StkRecycleView rvPicTextColorList;

  /**
   * Five SeekBars with no listener or range set here. This class never links a bar to
   * tvBrightnessNum, tvContrastNum or tvSaturationNum, so any number shown beside a bar has to be
   * written by other code.
   */
  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbBrush;

  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final SeekBar sbEraser;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AppCompatTextView tvBrightnessNum;

  @NonNull
  public final AppCompatTextView tvContrastNum;

  @NonNull
  public final AppCompatTextView tvSaturationNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextStickerView txtStickerView;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments must come in exactly this order, because the subclass passes them by position from
   * its bindings array. The constraintLayout, guideline2, guideline3, horizontalScrollView,
   * linearLayout, linearLayout2, stkLinearLayout and stkLinearLayout2 arguments, and the five
   * StkRelativeLayout arguments, are received but not kept.
   */
  public ActivityCreateEmojisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ConstraintLayout clAdjust, ConstraintLayout clBrush,
      ConstraintLayout clMore, ConstraintLayout clSticker, ConstraintLayout constraintLayout,
      StkEditText etTextContent, StkEvent1Container event1Container, FrameLayout flD,
      FrameLayout flPicFrame, Guideline guideline2, Guideline guideline3,
      HorizontalScrollView horizontalScrollView, ImageViewTouch imageViewTouch,
      LinearLayout llOption1, ImageView ivOption1, ImageView ivOption2, LinearLayout llOption2,
      LinearLayout llOption3, LinearLayout llOption4, LinearLayout llOption5, ImageView ivOption3,
      ImageView ivOption4, ImageView ivOption5, ImageView ivOption6, AppCompatImageView ivOption7,
      ImageView ivOption8, ImageView ivOption9, LinearLayout llOption6, ImageView ivOption10,
      ImageView ivOption11, LinearLayout llOption7, AppCompatImageView ivOption12,
      LinearLayout llOption8, ImageView ivOption13, ImageView ivOption14, ImageView ivOption15,
      LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout llPicText,
      StkRecycleView moreList, DrawingView myDrawingView, PhotoModelView photoModelView,
      StkRecycleView rvList, StkRecycleView rvPicDrawColorList, StkRecycleView rvPicTextColorList,
      SeekBar sbBrightness, SeekBar sbBrush, SeekBar sbContrast, SeekBar sbEraser,
      SeekBar sbSaturation, StickerView stickerView, StkLinearLayout stkLinearLayout,
      StkLinearLayout stkLinearLayout2, StkRelativeLayout stkRelativeLayout,
      StkRelativeLayout stkRelativeLayout4, StkRelativeLayout stkRelativeLayout5,
      StkRelativeLayout stkRelativeLayout6, StkRelativeLayout stkRelativeLayout7,
      AppCompatTextView tvBrightnessNum, AppCompatTextView tvContrastNum,
      AppCompatTextView tvSaturationNum, TextView tvTitle, TextStickerView txtStickerView) {
    // Hands the binding component, the root view and the count of observed fields to
    // ViewDataBinding before any field is assigned. The fields are final, so each is written
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clAdjust = clAdjust;
    this.clBrush = clBrush;
    this.clMore = clMore;
    this.clSticker = clSticker;
    this.etTextContent = etTextContent;
    this.event1Container = event1Container;
    this.flD = flD;
    this.flPicFrame = flPicFrame;
    this.imageViewTouch = imageViewTouch;
    this.llOption1 = llOption1;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOption5 = ivOption5;
    this.ivOption6 = ivOption6;
    this.ivOption7 = ivOption7;
    this.ivOption8 = ivOption8;
    this.ivOption9 = ivOption9;
    this.llOption6 = llOption6;
    this.ivOption10 = ivOption10;
    this.ivOption11 = ivOption11;
    this.llOption7 = llOption7;
    this.ivOption12 = ivOption12;
    this.llOption8 = llOption8;
    this.ivOption13 = ivOption13;
    this.ivOption14 = ivOption14;
    this.ivOption15 = ivOption15;
    this.llPicText = llPicText;
    this.moreList = moreList;
    this.myDrawingView = myDrawingView;
    this.photoModelView = photoModelView;
    this.rvList = rvList;
    this.rvPicDrawColorList = rvPicDrawColorList;
    this.rvPicTextColorList = rvPicTextColorList;
    this.sbBrightness = sbBrightness;
    this.sbBrush = sbBrush;
    this.sbContrast = sbContrast;
    this.sbEraser = sbEraser;
    this.sbSaturation = sbSaturation;
    this.stickerView = stickerView;
    this.tvBrightnessNum = tvBrightnessNum;
    this.tvContrastNum = tvContrastNum;
    this.tvSaturationNum = tvSaturationNum;
    this.tvTitle = tvTitle;
    this.txtStickerView = txtStickerView;
  }

  /**
   * Subclasses store the listener and schedule a rebind. The listener then reaches the views only
   * when bindings run, not during this call.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
