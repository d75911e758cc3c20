package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * View references for the emoji details screen, with four image options and a RecyclerView.
 */
public abstract class ActivityEmojiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final AppCompatImageView ivOption1;

  @NonNull
  public final AppCompatImageView ivOption2;

  @NonNull
  public final AppCompatImageView ivOption3;

  @NonNull
  public final AppCompatImageView ivOption4;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * constraintLayout is accepted to keep the parameter order but not stored; the remaining
   * arguments are kept in the final fields in the order given.
   */
  public ActivityEmojiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, StkEvent5Container event5Container,
      AppCompatImageView ivOption1, AppCompatImageView ivOption2, AppCompatImageView ivOption3,
      AppCompatImageView ivOption4, RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event5Container = event5Container;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.rvOption = rvOption;
  }
}
