/*
 * One flow collector that serves three flows of the search-result fragment, chosen by mode. Mode 0
 * applies a page-load state to pageStateView when that view is set. Mode 1 submits any non-empty
 * list to resultAdapter. Any other mode submits a non-empty list only while the view model's
 * current search-result state has an empty dramaList.
 */
package app.search.collect;

import app.ui.state.PageLoadUIState;
import app.ui.state.SearchResultUIState;
import app.state.ResultsAdapter;

import cn.prirorel.netslsj.page.search.SearchResultFragment;

import java.util.List;

public final class SearchStateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int mode;
    public final SearchResultFragment fragment;

    public SearchStateCollector(SearchResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * value is cast according to mode, to PageLoadUIState for 0 and to List otherwise. A value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchResultFragment searchResultFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    PageLoadUIState pageState = (PageLoadUIState) value;
                    ResultsAdapter pageStateView = searchResultFragment.pageStateView;
                    if (pageStateView != null) {
                        pageStateView.applyLoadState(pageState);
                    }
                    return unit;
                }
            case 1:
                {
                    List list = (List) value;
                    // An empty list is ignored, so the adapter keeps what it showed before.
                    if (!list.isEmpty()) {
                        searchResultFragment.resultAdapter.submitList(list);
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) value;
                    // For example, a 5-item list is submitted while dramaList is empty, but is
                    // dropped once dramaList holds items.
                    if (((SearchResultUIState) searchResultFragment.getViewModel().getSearchResultUIState().getValue()).dramaList.isEmpty()
                            && !list.isEmpty()) {
                        searchResultFragment.resultAdapter.submitList(list);
                    }
                    return unit;
                }
        }
    }
}
