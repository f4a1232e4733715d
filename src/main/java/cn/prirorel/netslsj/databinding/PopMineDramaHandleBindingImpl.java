/*
 * Turns showHandle and showText into view state through a bit set of pending changes. Each setter
 * stores its value, sets its own bit under the object lock and calls z and K; C later takes and
 * clears every bit at once and updates only the views whose masks match. Bit 0x1 belongs to
 * showHandle, 0x2 to showText and 0x4 to the first pass, while 0x8 or 0x10 records which handle
 * branch C took. E reports whether any bit is still pending.
 */
package cn.prirorel.netslsj.databinding;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

public class PopMineDramaHandleBindingImpl extends PopMineDramaHandleBinding {
  /**
   * Maps view id constants to slots of the bindings array that H builds; slots 5 and 6 become
   * touchArea and overlay.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362655, 4);
    sViewsWithIds.put(2131362758, 5);
    sViewsWithIds.put(2131362759, 6);
  }

  /**
   * Starts at -1 (every bit set), but the constructor body replaces it with 0x4 before the first
   * pass.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public PopMineDramaHandleBindingImpl(View view) {
    this(view, ViewDataBinding.H(view, 7, sViewsWithIds));
  }

  private PopMineDramaHandleBindingImpl(View view, Object[] bindings) {
    super(view, (ImageView) bindings[1], (ImageView) bindings[2], (FontsTextView) bindings[3],
        (View) bindings[5], (View) bindings[6]);
    this.dramaBadge.setTag(null);
    this.dramaHandle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    N(view);
    // bit 2 marks the initial full bind
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    K();
  }

  @Override
  public final void C() {
    long dirtyFlags;
    // The snapshot and the clear happen under one lock, so a setter that runs during this pass
    // sets its bit afresh and is applied on the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean showHandle = this.showHandle;
    Boolean showText = this.showText;
    // Mask 0x5 makes the handle image follow showHandle and the first pass; e.g.
    // setShowHandle(true) leaves 0x1, so handleOpen is true, 0x10 is set and the second drawable
    // constant goes to dramaBadge, while text visibility and background are skipped.
    long handleFlags = dirtyFlags & 0x5L;
    boolean handleOpen;
    if (handleFlags != 0L) {
      handleOpen = ViewDataBinding.safeUnbox(showHandle);
      if (handleFlags != 0L) {
        if (handleOpen) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      handleOpen = false;
    }
    // The rounded background depends on no input, so it is computed and applied only on the first
    // pass.
    long backgroundFlags = dirtyFlags & 0x4L;
    int backgroundColor = backgroundFlags != 0L ? 2131099696 : 0;
    // Mask 0x6: dramaHandle and titleText both follow showText, on the first pass and after every
    // setShowText.
    long textFlags = dirtyFlags & 0x6L;
    boolean textVisible;
    if (textFlags != 0L) {
      textVisible = ViewDataBinding.safeUnbox(showText);
    } else {
      textVisible = false;
    }
    long imageFlags = dirtyFlags & 0x5L;
    // open and closed handle drawables
    int handleDrawable = imageFlags != 0L
        ? handleOpen ? (dirtyFlags & 0x10L) != 0L ? 2131231029 : 0 : (dirtyFlags & 0x8L) != 0L ? 2131231028 : 0
        : 0;
    if (imageFlags != 0L) {
      BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, handleDrawable, 0, this.dramaBadge, null, false);
    }
    if (textFlags != 0L) {
      CommonUtilsKt.setVisibilityAnimated(this.dramaHandle, textVisible, false, false);
      CommonUtilsKt.setVisibilityAnimated(this.titleText, textVisible, false, false);
    }
    if (backgroundFlags != 0L) {
      CommonUtilsKt.setGradientBackground(this.rootLayout, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }
  }

  @Override
  public final boolean E() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean I(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void setShowHandle(Boolean showHandle) {
    // The value is stored before its bit is set, so a C pass that sees the bit also reads the new
    // value.
    this.showHandle = showHandle;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    z(22);
    K();
  }

  @Override
  public final void setShowText(Boolean showText) {
    this.showText = showText;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    z(39);
    K();
  }
}
