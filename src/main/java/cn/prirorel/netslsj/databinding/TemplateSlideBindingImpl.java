/*
 * Binds a TemplateSlideUIState and a title String to a slide layout. Each setter stores its value
 * and sets its own dirty bit; C takes and clears all bits under the lock and updates only the
 * views whose inputs changed. The state drives the background, both text colours and the second
 * title, the title string drives the label text, and the FontsTextView gets a fixed gradient once,
 * on the first pass. The banner is handed to the base class but not bound here.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.TemplateSlideUIState;

import app.util2.CommonUtilsKt;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;

import com.zhpan.bannerview.BannerViewPager;

import adapter.TextBindingAdapter;

/**
 * Binds a TemplateSlideUIState and a title string. The bits are 1 for data, 2 for title and 4 for
 * the first pass.
 */
public class TemplateSlideBindingImpl extends TemplateSlideBinding {

    /**
     * Maps one view id to slot 4, which becomes the BannerViewPager.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131361942, 4);
    }

    public TemplateSlideBindingImpl(View view) {
        this(view, ViewDataBinding.H(view, 5, sViewsWithIds));
    }

    private TemplateSlideBindingImpl(View view, Object[] bindings) {
        super(view, (BannerViewPager) bindings[4], (TextView) bindings[3], (FontsTextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabelView.setTag(null);
        this.tvMovie.setTag(null);
        this.tvTitle2.setTag(null);
        N(view);
        synchronized (this) {
            // Only the first-pass bit is pending, so the first C pass covers every group of
            // bindings.
            mDirtyFlags = 4L;
        }
        K();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setData(TemplateSlideUIState data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        z(44);
        K();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        z(14);
        K();
    }

    @Override
    public final void C() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateSlideUIState data = mData;
        String title = mTitle;
        // The gradient colours are filled in only on the first pass; later passes leave them 0 and
        // skip the gradient call.
        long initDirty = 4L & dirtyFlags;
        int secondGradientColor;
        int firstGradientColor;
        if (initDirty != 0L) {
            secondGradientColor = 2131099716;
            firstGradientColor = 2131099733;
        } else {
            firstGradientColor = 0;
            secondGradientColor = 0;
        }
        // Mask 5 is data or first pass; with null data the colours fall to 0 and dataTitleName
        // stays null, which hides tvTitle2.
        long dataDirty = 5L & dirtyFlags;
        String dataTitleName = null;
        int dataBgColor;
        int dataTitleTxtColor;
        boolean hasTitle;
        if (dataDirty != 0L) {
            if (data != null) {
                dataTitleName = data.titleName;
                dataBgColor = data.bgColor;
                dataTitleTxtColor = data.titleTxtColor;
            } else {
                dataTitleTxtColor = 0;
                dataBgColor = 0;
            }
            hasTitle = (dataTitleName != null ? dataTitleName.length() : 0) > 0;
        } else {
            dataTitleTxtColor = 0;
            dataBgColor = 0;
            hasTitle = false;
        }
        // Mask 6 is title or first pass. Example: setTitle("New") after the first pass sets only
        // bit 2, so only the tvLabelView text changes and its colour keeps the last data value.
        long titleDirty = dirtyFlags & 6L;
        if (dataDirty != 0L) {
            this.rootLayout.setBackground(new ColorDrawable(dataBgColor));
            // tvLabelView takes its colour from the state but its text from mTitle.
            this.tvLabelView.setTextColor(dataTitleTxtColor);
            this.tvTitle2.setTextColor(dataTitleTxtColor);
            CommonUtilsKt.setVisibilityAnimated(this.tvTitle2, hasTitle, false, false);
            TextBindingAdapter.setText(this.tvTitle2, dataTitleName);
        }
        if (titleDirty != 0L) {
            TextBindingAdapter.setText(this.tvLabelView, title);
        }
        if (initDirty != 0L) {
            // Passes the two fixed colours as the fourth and fifth arguments and 30.0F as the
            // seventh, with the rest 0.
            CommonUtilsKt.setGradientBackground(this.tvMovie, 0, 0, 0, firstGradientColor, secondGradientColor, 0, 30.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
    }
}
