package cn.prirorel.netslsj.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public class FragmentHomeEmptyBindingImpl extends FragmentHomeEmptyBinding {
    public long dirtyFlags = -1;

    public FragmentHomeEmptyBindingImpl(View root_) {
        // Slot 0 of the bindings array is the root ConstraintLayout; no view id map is passed.
        this(root_, (ConstraintLayout) ViewDataBinding.H(root_, 1, null)[0] /* root */);
    }

    private FragmentHomeEmptyBindingImpl(View root_, ConstraintLayout t0) {
        super(null, 0, root_);
        t0.setTag(null);
        N(root_);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        K();
    }

    @Override
    public boolean E() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean I(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void C() {
        synchronized(this)
        {
            // Once the flags are cleared, E reports false, since there is no view work to do.
            this.dirtyFlags = 0L;
        }
    }

}
