/*
 * Runnable that scrolls the home fragment's listView so the item at position starts offset pixels
 * from the list's start edge. It does nothing when the list's layout manager is not a
 * LinearLayoutManager.
 */
package app.home.coroutines;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.databinding.FragmentHomeBinding;
import cn.prirorel.netslsj.page.home.HomeFragment;

public final class ScrollToPositionRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int position;
    public final int offset;

    public ScrollToPositionRunnable(HomeFragment homeFragment, int position, int offset) {
        this.fragment = homeFragment;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final void run() {
        LinearLayoutManager linearLayoutManager;
        RecyclerView recyclerView = ((FragmentHomeBinding) this.fragment.getBinding2()).listView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // instanceof is false for null, so a list with no layout manager is also skipped.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            // The binding is read when run, not when constructed, so it reflects the view at that
            // moment.
            linearLayoutManager.scrollToPositionWithOffset(this.position, this.offset);
        }
    }
}
