package app.home.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.databinding.FragmentHomeBinding;
import cn.prirorel.netslsj.page.home.HomeFragment;

import java.util.List;

public final class HomeListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final HomeFragment fragment;

    public HomeListCollector(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The value must be a non-null List, or the cast or isEmpty() throws.
        List list = (List) value;
        // Empty lists and the list already shown (collected again on return to the page) are
        // skipped, leaving the pager untouched and keeping the offscreen limit at least 1.
        if (!list.isEmpty() && !list.equals(this.fragment.pagerAdapter.getItems())) {
            HomeFragment homeFragment = this.fragment;
            int shown = homeFragment.pagerAdapter.getItems().size();
            homeFragment.pagerAdapter.submitList(list);
            RecyclerView.Adapter adapter = ((FragmentHomeBinding) homeFragment.getBinding2()).pager.getAdapter();
            // The pages follow the tab count: a new selected tab alone leaves them as they are.
            if (adapter != null && shown != list.size()) {
                adapter.notifyDataSetChanged();
            }
            ((FragmentHomeBinding) homeFragment.getBinding2()).pager.setOffscreenPageLimit(list.size());
        }
        return kotlin.Unit.INSTANCE;
    }
}
