/*
 * Collects the list of PartDramaUIState parts for a DramaFragment and keeps its ViewPager2 in step
 * with it. On each non-empty list it refreshes the whole adapter and then jumps, without
 * animation, to the first part whose playing flag is set. An empty list is ignored, and a list
 * with no part playing only triggers the refresh.
 */
package app.drama;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.databinding.FragmentDramaBinding;
import cn.prirorel.netslsj.page.drama.DramaFragment;
import app.ui.state.PartDramaUIState;

import java.util.Iterator;
import java.util.List;

public final class DramaListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final DramaFragment fragment;

    public DramaListCollector(DramaFragment dramaFragment) {
        this.fragment = dramaFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int index = 0;
        List list = (List) obj;
        if (!list.isEmpty()) {
            DramaFragment.Companion companion = DramaFragment.Companion;
            RecyclerView.Adapter adapter = ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.getAdapter();
            if (adapter != null) {
                // A full refresh, run before the page jump so the pager already holds the new
                // items when the current item changes.
                adapter.notifyDataSetChanged();
            }
            // Finds the part that is currently marked as playing.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reached when no part is playing; for example, three parts all false leave
                    // index at -1, and the page stays unchanged.
                    index = -1;
                    break;
                }
                if (((PartDramaUIState) it.next()).playing.b) {
                    break;
                }
                index++;
            }
            // Skips the jump when the pager already shows that part; for example, with the playing
            // part at index 2 and current item 2, nothing happens.
            if (index != -1 && ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.getCurrentItem() != index) {
                ((FragmentDramaBinding) this.fragment.getBinding()).viewPager.setCurrentItem(index, false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
