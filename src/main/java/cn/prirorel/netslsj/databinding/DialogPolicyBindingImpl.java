/*
 * Concrete binding for the policy dialog. The constructor casts views from ViewDataBinding.H,
 * builds agree and cancel listeners with ids 1 and 2, and sets the 0x4 initial-binding flag. On
 * the first pass, C gives the button layout and both buttons their backgrounds and attaches the
 * listeners. setData stores the policy and sets 0x1, which C does not act on. Taps reach onClick,
 * which runs the policy's agreeAction or cancelAction.
 */
package cn.prirorel.netslsj.databinding;

import app.policy.DialogPolicyData;

import listener.ClickHandler;
import listener.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import app.util2.CommonUtilsKt;
import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;

public class DialogPolicyBindingImpl extends DialogPolicyBinding implements ClickHandler {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // button_layout_mine lands in slot 5, the same slot the constructor passes up as
        // agreeText.
        viewIdMap.put(R.id.title_text_mine, 4);
        viewIdMap.put(R.id.button_layout_mine, 5);
    }

    public final LinearLayout mboundView1;
    public final ClickListener agreeListener;
    public final ClickListener cancelListener;

    public DialogPolicyBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 6, viewIdMap));
    }

    private DialogPolicyBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes titleText, slot 3 contentText and slot 5 agreeText; slot 4 is cast
        // locally and slot 1 is kept as mboundView1.
        super(root, (FontsTextView) bindings[2], (FontsTextView) bindings[3], (FontsTextView) bindings[5]);
        FontsTextView titleView = (FontsTextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        N(root);
        // listeners
        this.agreeListener = new ClickListener(this, 1);
        this.cancelListener = new ClickListener(this, 2);
        synchronized(this) {
            // Here the initial-binding bit is 0x4, not 0x2, so C tests 0x4.
            mDirtyFlags = 0x4L;
        }
        K();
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
    public final void setData(DialogPolicyData Data) {
        // Stored without a cast; passing null clears it, and later taps then do nothing.
        this.policy = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        z(48);
        K();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        // Always false, because no observable field is bound.
        return false;
    }

    @Override
    public final void C() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataStartColor = 0;
        int dataEndColor = 0;
        int dataColor = 0;
        int dataCancelColor = 0;

        // Right after construction the flags are 0x4, so this block and the next one run. After
        // setData alone they are 0x1, and 0x1 & 0x4 is 0, so neither runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // color resource ids
            dataCancelColor = 2131099718;
            dataEndColor = 2131099733;
            dataColor = 2131100460;
            dataStartColor = 2131099716;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            CommonUtilsKt.setGradientBackground(this.mboundView1, dataColor, 0, 0, 0, 0, 0, 20.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            // titleText gets the two-colour background and the agree listener; contentText gets a
            // single colour and the cancel listener.
            CommonUtilsKt.setGradientBackground(this.titleText, 0, 0, 0, dataEndColor, dataStartColor, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(agreeListener, this.titleText, null);
            CommonUtilsKt.setGradientBackground(this.contentText, dataCancelColor, 0, 0, 0, 0, 0, 25.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(cancelListener, this.contentText, null);
        }
    }

    @Override
    public final void onClick(int _id) {
        switch(_id) {
            case 1: {
                // localize variables for thread safety
                // policy != null
                boolean policyJavaLangObjectNull = false;
                // policy
                DialogPolicyData policy = this.policy;

                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    // Nothing happens when no policy has been set.
                    policy.agreeAction.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // policy
                DialogPolicyData policy = this.policy;
                // policy != null
                boolean policyJavaLangObjectNull = false;

                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    policy.cancelAction.invoke();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1L policy, 0x4L initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
