/*
 * Fades the store page divider in as the page scrolls, based only on vertical scroll.
 */
package app.store;

import android.view.View;

import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.databinding.FragmentStoreBinding;
import cn.prirorel.netslsj.page.store.StoreFragment;

public final class StoreScrollListener implements View.OnScrollChangeListener {
    public final StoreFragment fragment;

    public StoreScrollListener(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StoreFragment.Companion companion = StoreFragment.Companion;
        BaseDataBindFragment baseFragment = this.fragment;
        // Fade the divider in over the first divider-height of scrolling.
        float ratio = (float) scrollY / ((FragmentStoreBinding) baseFragment.getBinding()).divider.getHeight();
        View dividerView = ((FragmentStoreBinding) baseFragment.getBinding()).divider;
        // Example: with a divider 4 px high, scrollY 2 gives alpha 0.5, and any scrollY from 4
        // onward gives 1.
        float min = Math.min(ratio, 1.0f);
        dividerView.setAlpha(min);
    }
}
