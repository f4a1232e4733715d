package app.drama;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.databinding.FragmentDramaBinding;
import cn.prirorel.netslsj.page.drama.DramaFragment;
import app.ui.state.PartDramaUiState;

import java.util.Iterator;
import java.util.List;

/**
 * When the part list changes, notifies the pager adapter and moves the pager, without animation,
 * to the part marked as playing.
 */
public final class DramaListCollector implements Z5.g_2 {
    public final DramaFragment fragment;

    public DramaListCollector(DramaFragment dramaFragment) {
        this.fragment = dramaFragment;
    }

    @Override
    public final Object emit(Object obj, E5.d_2 continuation) {
        int index = 0;
        List list = (List) obj;
        // An empty list changes nothing, not even the adapter.
        if (!list.isEmpty()) {
            DramaFragment.Companion companion = DramaFragment.companion;
            RecyclerView.Adapter adapter = ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.getAdapter();
            if (adapter != null) {
                adapter.notifyItemInserted(Integer.MAX_VALUE);
            }
            // Finds the part that is currently marked as playing.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // With no part playing, the index is -1.
                    index = -1;
                    break;
                }
                if (((PartDramaUiState) it.next()).playing.b) {
                    break;
                }
                index++;
            }
            // The move is skipped when the pager is already there. For example, if part 2 is
            // playing and the current item is 2, nothing happens.
            if (((FragmentDramaBinding) this.fragment.getBinding()).viewPager.getCurrentItem() != index) {
                ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.setCurrentItem(index, false);
            }
        }
        return A5.q_2.a;
    }
}
