/*
 * Maps coverImage, isBannerShow and indicatorStyle onto the banner block through a bit set of
 * pending changes. Bits 0x1, 0x2 and 0x4 belong to the three setters and 0x8 to the first pass set
 * by the constructor; C swaps the bits out under the lock and updates only the views whose masks
 * match. The cover view loads coverImage and is shown or hidden by isBannerShow, the indicator
 * hides for style 2, and the gradient mask is painted once.
 */
package cn.prirorel.netslsj.databinding;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class TemplateBannerBindingImpl extends TemplateBannerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362755, 4);
    sViewsWithIds.put(2131361942, 5);
  }

  public long mDirtyFlags = -1L;

  public final View gradientMask;

  public final ImageView bannerCover;

  public TemplateBannerBindingImpl(View view) {
    this(view, ViewDataBinding.H(view, 6, sViewsWithIds));
  }

  private TemplateBannerBindingImpl(View view, Object[] bindings) {
    // Slots 5 and 4 come from the id map and become banner and shadowView; slot 3 is the
    // indicator, and slots 1 and 2 become gradientMask and bannerCover below.
    super(view, (Banner) bindings[5], (RectangleIndicator) bindings[3], (View) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.gradientMask = (View) bindings[1];
    this.gradientMask.setTag(null);
    this.bannerCover = (ImageView) bindings[2];
    this.bannerCover.setTag(null);
    this.indicator.setTag(null);
    N(view);
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    K();
  }

  @Override
  public final void C() {
    long dirtyFlags;
    // Snapshot and clear under one lock, so a setter racing with this pass keeps its bit for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String coverImage = this.coverImage;
    Boolean isBannerShow = this.isBannerShow;
    Integer indicatorStyle = this.indicatorStyle;
    // Mask 0x9: the cover reloads on the first pass or after setCoverImage, and the placeholder
    // constant is passed whenever that happens.
    long coverFlags = dirtyFlags & 0x9L;
    int coverPlaceholder = coverFlags != 0L ? 2131231004 : 0;
    // Mask 0xa: cover visibility follows isBannerShow on the first pass and after every
    // setIsBannerShow.
    long showFlags = dirtyFlags & 0xaL;
    boolean bannerShow = showFlags != 0L ? ViewDataBinding.safeUnbox(isBannerShow) : false;
    long gradientFlags = dirtyFlags & 0x8L;
    int gradientStartColor;
    int gradientEndColor;
    if (gradientFlags != 0L) {
      gradientStartColor = 2131100459;
      gradientEndColor = 2131099726;
    } else {
      gradientStartColor = 0;
      gradientEndColor = 0;
    }
    // Mask 0xc covers the first pass and setIndicatorStyle; e.g. style 2 gives 2 != 2, false, and
    // hides the indicator, while null counts as 0 and, like 1, shows it.
    long indicatorFlags = dirtyFlags & 0xcL;
    // style 2 hides the indicator
    boolean indicatorVisible = indicatorFlags != 0L && (indicatorStyle == null ? 0 : indicatorStyle.intValue()) != 2;
    if (gradientFlags != 0L) {
      // A two-color gradient with angle argument 270, applied only on the first pass because it
      // depends on no input.
      CommonUtilsKt.setGradientBackground(this.gradientMask, 0, 0, 0, gradientStartColor, gradientEndColor, 270, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }
    if (coverFlags != 0L) {
      BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, coverPlaceholder, this.bannerCover, coverImage, false);
    }
    if (showFlags != 0L) {
      CommonUtilsKt.setVisibilityAnimated(this.bannerCover, bannerShow, false, false);
    }
    if (indicatorFlags != 0L) {
      CommonUtilsKt.setVisibilityAnimated(this.indicator, indicatorVisible, false, false);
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
  public final void setIndicatorStyle(Integer indicatorStyle) {
    // Stored before bit 0x4 is set, so the pass that sees the bit reads this value.
    this.indicatorStyle = indicatorStyle;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    z(4);
    K();
  }

  @Override
  public final void setCoverImage(String coverImage) {
    this.coverImage = coverImage;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    z(35);
    K();
  }

  @Override
  public final void setIsBannerShow(Boolean isBannerShow) {
    this.isBannerShow = isBannerShow;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    z(40);
    K();
  }
}
