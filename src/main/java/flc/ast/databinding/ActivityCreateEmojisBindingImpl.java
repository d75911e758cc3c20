/*
 * Connects the layout's views to the abstract binding and keeps one click listener attached to the
 * option views. The public constructor asks mapBindings to collect 65 view slots: views listed in
 * sViewsWithIds are found by id and the rest by their layout tags. The private constructor then
 * casts each slot into the parent fields and marks everything dirty. setClickListener records the
 * listener and sets a dirty bit. Later, executeBindings reads and clears the bits under the
 * object's lock and pushes the listener onto all 23 option views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityCreateEmojisBindingImpl extends ActivityCreateEmojisBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slots 24 to 64 come from this map,
    // while slots 0 to 23 (the root and the option views) are not listed and are found by their
    // tags. Two ids, tvTitle and event1Container, come from stark.common.api.R rather than the
    // app's own R.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(stark.common.api.R.id.tvTitle, 24);
    sViewsWithIds.put(stark.common.api.R.id.event1Container, 25);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.constraintLayout, 26);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.flPicFrame, 27);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.photoModelView, 28);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.flD, 29);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.imageViewTouch, 30);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.myDrawingView, 31);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.txtStickerView, 32);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stickerView, 33);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.horizontalScrollView, 34);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.cl, 35);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.clAdjust, 36);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.guideline2, 37);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.guideline3, 38);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.linearLayout, 39);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.linearLayout2, 40);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.sbBrightness, 41);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.sbContrast, 42);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.sbSaturation, 43);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvBrightnessNum, 44);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvContrastNum, 45);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.tvSaturationNum, 46);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout4, 47);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.clBrush, 48);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkLinearLayout, 49);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.sbBrush, 50);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.sbEraser, 51);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.rvPicDrawColorList, 52);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout5, 53);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.llPicText, 54);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkLinearLayout2, 55);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.etTextContent, 56);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.rvPicTextColorList, 57);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout6, 58);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.clMore, 59);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout7, 60);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.moreList, 61);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.clSticker, 62);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.rvList, 63);
    sViewsWithIds.put(xkk.baiqoingbao.dongyan.R.id.stkRelativeLayout, 64);
  }

  public ActivityCreateEmojisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 65 is one more than the highest slot, 64. mapBindings returns an array of that size, with
    // the root in slot 0 and each mapped view at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
  }
  private ActivityCreateEmojisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, which is why onFieldChange can always return false. It then casts
    // the slots in the parent constructor's parameter order; for example, slot 35 becomes cl and
    // slot 36 becomes clAdjust, matching the ids mapped above. Reordering either list without the
    // other hands the wrong view to a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (stark.common.basic.view.StkEditText) bindings[56]
        , (stark.common.basic.view.container.StkEvent1Container) bindings[25]
        , (android.widget.FrameLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[27]
        , (androidx.constraintlayout.widget.Guideline) bindings[37]
        , (androidx.constraintlayout.widget.Guideline) bindings[38]
        , (android.widget.HorizontalScrollView) bindings[34]
        , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[30]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (stark.common.basic.view.container.StkRecycleView) bindings[61]
        , (com.vilyever.drawingview.DrawingView) bindings[31]
        , (stark.common.basic.view.PhotoModelView) bindings[28]
        , (stark.common.basic.view.container.StkRecycleView) bindings[63]
        , (stark.common.basic.view.container.StkRecycleView) bindings[52]
        , (stark.common.basic.view.container.StkRecycleView) bindings[57]
        , (android.widget.SeekBar) bindings[41]
        , (android.widget.SeekBar) bindings[50]
        , (android.widget.SeekBar) bindings[42]
        , (android.widget.SeekBar) bindings[51]
        , (android.widget.SeekBar) bindings[43]
        , (com.valtaza.imgedit.view.StickerView) bindings[33]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[49]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[55]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[64]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[47]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[53]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[58]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[60]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (android.widget.TextView) bindings[24]
        , (com.valtaza.imgedit.view.TextStickerView) bindings[32]
        );
    // Clears the tags that mapBindings used to locate these views, including the root layout's tag
    // at slot 0, so the tag slot is left empty.
    this.llOption1.setTag(null);
    this.ivOption1.setTag(null);
    this.ivOption2.setTag(null);
    this.llOption2.setTag(null);
    this.llOption3.setTag(null);
    this.llOption4.setTag(null);
    this.llOption5.setTag(null);
    this.ivOption3.setTag(null);
    this.ivOption4.setTag(null);
    this.ivOption5.setTag(null);
    this.ivOption6.setTag(null);
    this.ivOption7.setTag(null);
    this.ivOption8.setTag(null);
    this.ivOption9.setTag(null);
    this.llOption6.setTag(null);
    this.ivOption10.setTag(null);
    this.ivOption11.setTag(null);
    this.llOption7.setTag(null);
    this.ivOption12.setTag(null);
    this.llOption8.setTag(null);
    this.ivOption13.setTag(null);
    this.ivOption14.setTag(null);
    this.ivOption15.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    // Sets the full-invalidation bit and requests a rebind. This way the first bindings pass
    // applies the listener even if setClickListener is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them, leaving only flag 1 (0x2) set.
        // executeBindings treats this like a listener change because it tests against 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 3, the same id that setClickListener announces. A value that is not an
    // OnClickListener throws ClassCastException, and any other id returns false without changing
    // state.
    if (3 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Does not touch the views. It sets flag 0 under the lock, notifies observers of property 3
    // and asks for a rebind, so the listener lands on the views in the next executeBindings.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields were registered; the super call passed 0.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step. A setClickListener that arrives while the
    // views are being updated therefore sets fresh bits and triggers another pass instead of being
    // lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all 23 option
    // views receive the current listener, which is null if none was set. After a later
    // setClickListener the flags are 0x1, which also passes the test.
    if ((dirtyFlags & 0x3L) != 0) {
      this.llOption1.setOnClickListener(clickListener);
      this.ivOption1.setOnClickListener(clickListener);
      this.ivOption2.setOnClickListener(clickListener);
      this.llOption2.setOnClickListener(clickListener);
      this.llOption3.setOnClickListener(clickListener);
      this.llOption4.setOnClickListener(clickListener);
      this.llOption5.setOnClickListener(clickListener);
      this.ivOption3.setOnClickListener(clickListener);
      this.ivOption4.setOnClickListener(clickListener);
      this.ivOption5.setOnClickListener(clickListener);
      this.ivOption6.setOnClickListener(clickListener);
      this.ivOption7.setOnClickListener(clickListener);
      this.ivOption8.setOnClickListener(clickListener);
      this.ivOption9.setOnClickListener(clickListener);
      this.llOption6.setOnClickListener(clickListener);
      this.ivOption10.setOnClickListener(clickListener);
      this.ivOption11.setOnClickListener(clickListener);
      this.llOption7.setOnClickListener(clickListener);
      this.ivOption12.setOnClickListener(clickListener);
      this.llOption8.setOnClickListener(clickListener);
      this.ivOption13.setOnClickListener(clickListener);
      this.ivOption14.setOnClickListener(clickListener);
      this.ivOption15.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
