/*
 * No-argument action that moves a DramaFragment's ViewPager2 forward by one page and wraps to the
 * first page when the given position is the adapter's last. The adapter is captured once at
 * construction, so the item count is read from that instance even if the pager's adapter is later
 * replaced.
 */
package app.drama;

import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.databinding.FragmentDramaBinding;
import cn.prirorel.netslsj.page.drama.DramaFragment;
import cn.prirorel.netslsj.page.drama.DramaFragmentAdapter;

public final class DramaLoopScrollAction implements kotlin.jvm.functions.Function0 {

    public final int position;

    public final DramaFragmentAdapter adapter;

    public final DramaFragment fragment;

    /** As DramaFragment builds it: over its pager's adapter. */
    public DramaLoopScrollAction(DramaFragment dramaFragment, int position) {
        // Casts the pager's current adapter, which must be a non-null DramaFragmentAdapter because
        // invoke calls getItemCount on it.
        this(position, (DramaFragmentAdapter) ((FragmentDramaBinding) dramaFragment.getBinding()).viewPager.getAdapter(), dramaFragment);
    }

    public DramaLoopScrollAction(int position, DramaFragmentAdapter dramaPagerAdapter, DramaFragment dramaFragment) {
        this.position = position;
        this.adapter = dramaPagerAdapter;
        this.fragment = dramaFragment;
    }

    /**
     * With 5 items, position 4 equals 5 - 1 and jumps straight to page 0 with no animation. With
     * position 2, the pager steps from whatever page is current to the next one, with animation.
     */
    @Override
    public final Object invoke() {
        // After the last page the pager starts again from the first one.
        if (this.position == this.adapter.getItemCount() - 1) {
            ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.setCurrentItem(0, false);
            return kotlin.Unit.INSTANCE;
        }
        // The step counts from the pager's current item, not from position.
        ViewPager2 viewPager2 = ((FragmentDramaBinding) this.fragment.getBinding()).viewPager;
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
