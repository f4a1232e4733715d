/*
 * Shows the text as the TextView's content and the checked flag as its text color. setText sets
 * bit 0x1 and setChecked bit 0x2. C takes and clears the flags under the lock, then sets the color
 * when the checked bit is pending and the text when the text bit is.
 */
package cn.prirorel.netslsj.databinding;

import android.view.View;
import android.widget.TextView;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import adapter.TextBindingAdapter;

public class ItemFeedbackQuestionTypeBindingImpl extends ItemFeedbackQuestionTypeBinding {

    /**
     * The constructor sets no dirty bit and mDirtyFlags has no initializer, so it starts at 0. E
     * reports nothing pending until a setter runs.
     */
    public ItemFeedbackQuestionTypeBindingImpl(View root, TextView textView) {
        super(root, textView);
    }

    @Override
    public final boolean E() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(10);
        K();
    }
    @Override
    public final void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        z(23);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // No observables are bound, so no field change is ever reported.
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        Boolean checked = mChecked;
        int textViewJavaLangBooleanBooleanTrueViewTextColorColorFFFFFFTextViewTextColorColor222222 = 0;

        // Mask 0x6 includes the checked bit 0x2, so this block runs after setChecked and not after
        // setText alone.
        if ((dirtyFlags & 0x6L) != 0) {


            boolean checkedBoolean0 = ViewDataBinding.L(checked);

            if((dirtyFlags & 0x6L) != 0) {
                if(checkedBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // checkedBoolean0 true picks the first resource constant and false the
                        // second. Both are passed through D together with textView.
                        textViewJavaLangBooleanBooleanTrueViewTextColorColorFFFFFFTextViewTextColorColor222222 = ((checkedBoolean0) ? (ViewDataBinding.D(2131100460, textView)) : (ViewDataBinding.D(2131099712, textView)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setTextColor(textViewJavaLangBooleanBooleanTrueViewTextColorColorFFFFFFTextViewTextColorColor222222);
        }
        // Mask 0x5 includes the text bit 0x1. Setting only the text leaves the color untouched,
        // and setting only checked leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
