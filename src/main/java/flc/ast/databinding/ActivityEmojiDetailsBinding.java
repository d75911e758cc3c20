/*
 * Holds view references as public final fields, assigned once by the constructor right after
 * ViewDataBinding is initialised. There are no bindable variables or setters.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * View references for the emoji details screen: the emoji, back, share and save images and a
 * RecyclerView.
 */
public abstract class ActivityEmojiDetailsBinding extends ViewDataBinding {
  /**
   * Typed StkEvent5Container; this class only keeps the reference.
   */
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivFh;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rv;

  /**
   * Takes seven views but keeps six. The ConstraintLayout argument is received and not stored, but
   * callers must still pass it in this position because arguments are matched by order.
   */
  public ActivityEmojiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, StkEvent5Container event5Container,
      AppCompatImageView ivEmoji, AppCompatImageView ivFh, AppCompatImageView ivSave,
      AppCompatImageView ivShare, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivEmoji = ivEmoji;
    this.ivFh = ivFh;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.rv = rv;
  }
}
