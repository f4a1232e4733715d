/*
 * Applies the fixed look of the long-press guide: on its first C pass it paints guideOverlay with
 * a gradient background built from one color constant and a radius argument of 10. No setter
 * exists, so once the constructor's single 0x1 bit has been consumed, later passes change nothing
 * and E returns false.
 */
package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class PopMineDramaLongPressGuideBindingImpl extends PopMineDramaLongPressGuideBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362232, 2);
  }

  public long mDirtyFlags = -1L;

  public PopMineDramaLongPressGuideBindingImpl(View view) {
    this(view, ViewDataBinding.H(view, 3, sViewsWithIds));
  }

  private PopMineDramaLongPressGuideBindingImpl(View view, Object[] bindings) {
    // Slot 2 comes from the id map and becomes guideIcon, slot 1 is guideOverlay and slot 0 is the
    // root, whose tag is cleared next.
    super(view, (ImageView) bindings[2], (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.guideOverlay.setTag(null);
    N(view);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    K();
  }

  @Override
  public final void C() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    long backgroundFlags = dirtyFlags & 0x1L;
    // backgroundColor is non-zero only when the first-pass bit is set, which is also the only case
    // that uses it.
    int backgroundColor = backgroundFlags != 0L ? 2131099714 : 0;
    if (backgroundFlags != 0L) {
      CommonUtilsKt.setGradientBackground(this.guideOverlay, backgroundColor, 0, 0, 0, 0, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
}
