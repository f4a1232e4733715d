package cn.prirorel.netslsj.databinding;

import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class BaseLoadingDialogBindingImpl extends BaseLoadingDialogBinding implements ClickHandler {
    /**
     * View ids map to slots 2 to 6. Slots 0 (the container) and 1 (rootView) are not in this map,
     * so they are read by fixed position.
     */
    public static final SparseIntArray viewIdToIndex;
    public final ClickListener clickListener;
    public long dirtyFlags;
    public final View rootView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131362501, 2);
        sparseIntArray.put(2131362498, 3);
        sparseIntArray.put(2131362499, 4);
        sparseIntArray.put(2131362500, 5);
        sparseIntArray.put(2131362312, 6);
    }

    public BaseLoadingDialogBindingImpl(View view) {
        // The 7 must be at least the highest slot index plus one. Slot 6 is the largest used here.
        this(view, ViewDataBinding.H(view, 7, viewIdToIndex));
    }

    private BaseLoadingDialogBindingImpl(View view, Object[] H) {
        super(view, (ConstraintLayout) H[0]);
        ConstraintLayout constraintLayout = (ConstraintLayout) H[0];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) H[6];
        Space space = (Space) H[3];
        Space space2 = (Space) H[4];
        Space space3 = (Space) H[5];
        Space space4 = (Space) H[2];
        // Set to -1 once super has returned, then narrowed to bit 1 under the lock. Bit 1 is the
        // only bit C checks.
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        View view2 = (View) H[1];
        this.rootView = view2;
        view2.setTag((Object) null);
        N(view);
        // The listener id 1 is passed back to onClick, which ignores it here.
        this.clickListener = new ClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        K();
    }

    /**
     * The flags are read and cleared together under the lock, and the work happens outside the
     * lock. A setter running meanwhile only sets fresh bits for the next pass. For example, j=1
     * applies the colour id and the click handler; j=0 does nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void C() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = 0;
        if ((j & 1) != 0) {
            i = 2131099700;
        }
        if ((j & 1) != 0) {
            CommonUtilsKt.setOnClick(this.clickListener, this.container, null);
            CommonUtilsKt.setGradientBackground(this.rootView, i, 0, 0, 0, 0, 0, 15.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean I(int id, int localFieldId, Object obj) {
        return false;
    }

    /**
     * Clicks on the container arrive here and have no effect.
     */
    @Override // listener.ClickHandler
    public final void onClick(int listenerId) {
    }
}
