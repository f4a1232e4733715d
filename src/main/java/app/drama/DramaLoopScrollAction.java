package app.drama;

import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.databinding.FragmentDramaBinding;
import cn.prirorel.netslsj.page.drama.DramaFragment;
import cn.prirorel.netslsj.page.drama.DramaPagerAdapter;

/**
 * Moves the drama pager forward by one page.
 */
public final class DramaLoopScrollAction implements N5.a_2 {

    public final int position;

    public final DramaPagerAdapter adapter;

    public final DramaFragment fragment;

    public DramaLoopScrollAction(int position, DramaPagerAdapter dramaPagerAdapter, DramaFragment dramaFragment) {
        this.position = position;
        this.adapter = dramaPagerAdapter;
        this.fragment = dramaFragment;
    }

    @Override
    public final Object invoke() {
        // After the last page the pager starts again from the first one.
        if (this.position == this.adapter.getItemCount() - 1) {
            ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.setCurrentItem(0, false);
            return A5.q_2.a;
        }
        // The advance uses the pager's current item, not the captured position.
        ViewPager2 viewPager2 = ((FragmentDramaBinding) this.fragment.getBinding()).viewPager;
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        return A5.q_2.a;
    }
}
