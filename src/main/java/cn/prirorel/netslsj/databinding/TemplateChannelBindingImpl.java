package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateChannelUIState;

import image.BindingAdapters;

import app.util2.CommonUtilsKt;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TextBindingAdapter;

public class TemplateChannelBindingImpl extends TemplateChannelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362478, 7);
  }

  public long mDirtyFlags = -1L;

  public final FrameLayout frameContainer;

  public final ConstraintLayout contentLayout;

  public final View shadowView;

  public TemplateChannelBindingImpl(View view) {
    this(view, ViewDataBinding.H(view, 8, sViewsWithIds));
  }

  /**
   * Slot 7 is the only one from the id map and becomes dramaList; slots 4, 6, 2 and 5 are root,
   * nameText, cover and moreText, and slots 0, 1 and 3 become the frame, content layout and shadow
   * view below.
   */
  private TemplateChannelBindingImpl(View view, Object[] bindings) {
    super(view, (ConstraintLayout) bindings[4], (TextView) bindings[6], (ImageView) bindings[2],
        (RecyclerView) bindings[7], (TextView) bindings[5]);
    this.root.setTag(null);
    this.nameText.setTag(null);
    this.cover.setTag(null);
    this.frameContainer = (FrameLayout) bindings[0];
    this.frameContainer.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.shadowView = (View) bindings[3];
    this.shadowView.setTag(null);
    this.moreText.setTag(null);
    N(view);
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    TemplateChannelUIState channel = this.channel;
    String title = this.title;
    // Mask 0x5: channel values are derived on the first pass or after setChannel; otherwise they
    // stay at their defaults and are not written to any view.
    long channelFlags = dirtyFlags & 0x5L;
    String titleName = null;
    String descContent;
    int outBgColor;
    int descTxtColor;
    int titleTxtColor;
    boolean noInnerBgUrl;
    int innerBgColor;
    boolean hasTitle;
    boolean hasDesc;
    if (channelFlags != 0L) {
      String innerBgUrl;
      if (channel != null) {
        titleName = channel.titleName;
        innerBgColor = channel.innerBgColor;
        descContent = channel.descContent;
        outBgColor = channel.outBgColor;
        descTxtColor = channel.descTxtColor;
        innerBgUrl = channel.innerBgUrl;
        titleTxtColor = channel.titleTxtColor;
      } else {
        // A null channel gives null texts and zero colors, so root, nameText and moreText are
        // hidden, shadowView is shown and the frame gets a ColorDrawable of 0.
        innerBgUrl = null;
        descContent = null;
        titleTxtColor = 0;
        descTxtColor = 0;
        innerBgColor = 0;
        outBgColor = 0;
      }
      // Null and empty strings both count as length 0, so each has* flag is false for either.
      int titleLength = titleName != null ? titleName.length() : 0;
      int descLength = descContent != null ? descContent.length() : 0;
      int innerBgUrlLength = innerBgUrl != null ? innerBgUrl.length() : 0;
      hasTitle = titleLength > 0;
      hasDesc = descLength > 0;
      noInnerBgUrl = innerBgUrlLength == 0;
      if (channelFlags != 0L) {
        // Records the title branch as bit 0x10 when hasTitle is true, else 0x8.
        dirtyFlags |= hasTitle ? 0x10L : 0x8L;
      }
    } else {
      descContent = null;
      titleTxtColor = 0;
      hasDesc = false;
      descTxtColor = 0;
      noInnerBgUrl = false;
      hasTitle = false;
      outBgColor = 0;
      innerBgColor = 0;
    }
    long outlineFlags = dirtyFlags & 0x4L;
    int outlineColor = outlineFlags != 0L ? 2131099701 : 0;
    long coverFlags = dirtyFlags & 0x6L;
    long bindFlags = dirtyFlags & 0x5L;
    // the header shows when either the title or the description is set
    boolean headerVisible = bindFlags != 0L ? hasTitle ? true : hasDesc : false;
    if (bindFlags != 0L) {
      // Example: titleName "" and descContent "ab" give hasTitle false and hasDesc true, so root
      // and nameText show "ab" while moreText hides.
      CommonUtilsKt.setVisibilityAnimated(this.root, headerVisible, false, false);
      // nameText carries the description text and its color; moreText carries titleName and the
      // title color.
      this.nameText.setTextColor(descTxtColor);
      CommonUtilsKt.setVisibilityAnimated(this.nameText, hasDesc, false, false);
      TextBindingAdapter.setText(this.nameText, descContent);
      // The outer color fills the frame as a plain ColorDrawable, while the inner color goes into
      // a gradient background with radius argument 20 on the content layout.
      this.frameContainer.setBackground(new ColorDrawable(outBgColor));
      CommonUtilsKt.setGradientBackground(this.contentLayout, 0, innerBgColor, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      // shadowView shows only when innerBgUrl is null or empty.
      CommonUtilsKt.setVisibilityAnimated(this.shadowView, noInnerBgUrl, false, false);
      this.moreText.setTextColor(titleTxtColor);
      CommonUtilsKt.setVisibilityAnimated(this.moreText, hasTitle, false, false);
      TextBindingAdapter.setText(this.moreText, titleName);
    }
    if (coverFlags != 0L) {
      // Mask 0x6: the cover reloads with title as its source and a first argument of 20 on the
      // first pass or after setTitle.
      BindingAdapters.loadImage(20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.cover, title, false);
    }
    if (outlineFlags != 0L) {
      // The outline uses a fixed color constant, so it is drawn only on the first pass.
      CommonUtilsKt.setGradientBackground(this.shadowView, outlineColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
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
  public final void setTitle(String title) {
    // Stored before its bit is set, so a C pass that sees 0x2 reads the new title.
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    z(5);
    K();
  }

  @Override
  public final void setChannel(TemplateChannelUIState channel) {
    // Stored before bit 0x1 is set, so the pass that sees the bit reads this channel.
    this.channel = channel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    z(25);
    K();
  }
}
