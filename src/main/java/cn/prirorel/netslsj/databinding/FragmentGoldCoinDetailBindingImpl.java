package cn.prirorel.netslsj.databinding;

import listener.ClickHandler;
import listener.ClickListener;

import contract.FragmentNavigator2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.CommonUtilsKt;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;

public class FragmentGoldCoinDetailBindingImpl extends FragmentGoldCoinDetailBinding implements ClickHandler {
    /**
     * Slot 2 holds the title bar and slot 3 the coin list; the constructor reads slot 1 as the
     * back image and slot 0 as the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ClickListener backListener;
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.titleImage, 2);
        viewIdMap.put(R.id.coinList, 3);
    }

    public FragmentGoldCoinDetailBindingImpl(View root_) {
        this(root_, ViewDataBinding.H(root_, 4, viewIdMap));
    }

    private FragmentGoldCoinDetailBindingImpl(View root_, Object[] bindings) {
        super(root_, (ImageView) bindings[1], (RecyclerView) bindings[3]);
        FitStatusBarConstraintLayout titleBar = (FitStatusBarConstraintLayout) bindings[2];
        backImage.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        N(root_);
        this.backListener = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public void setFragmentCallback(FragmentNavigator2 callback) {
        // Any FragmentNavigator2 that is not a GoldCoinDetailFragment makes this cast throw
        // ClassCastException.
        this.fragment = (GoldCoinDetailFragment)callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        z(27);
        K();
    }

    @Override
    public void C() {
        long flags;
        synchronized(this)
        {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the first pass carries bit 2, so the listener is attached once. Later passes caused
        // by setFragmentCallback (bit 1) do nothing.
        if((flags & 4L) != 0)
        {
            CommonUtilsKt.setClickListener(this.backListener, this.backImage, null);
        }
    }

    @Override
    public void onClick(int view) {
        // There is only one listener, so the id is not checked. A tap before a fragment is set is
        // dropped.
        FragmentNavigator2 callback = this.fragment;
        if(callback == null)
        {
            return;
        }
        
        callback.onNavigateBack();
    }

}
