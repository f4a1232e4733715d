/*
 * Collects two kinds of values for the gold-coin detail page, chosen by kind. Kind 0 expects a
 * PageLoadUIState and passes it to the fragment's scrollHelper. Any other kind expects a
 * GoldDetailPageUIState and updates the list adapter. Page 1 replaces the list, later pages append
 * to it, and the concat adapter is then told whether more pages remain.
 */
package app.mine;

import app.state.ResultsAdapter;
import app.loadstate.LoadResult;
import app.adapter.ResultCallback;
import app.ui.state.GoldDetailPageUIState;
import app.ui.state.PageLoadUIState;
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GoldCoinDetailCollector implements FlowCollector<Object> {
    public final int kind;
    public final GoldCoinDetailFragment fragment;

    public GoldCoinDetailCollector(GoldCoinDetailFragment goldCoinDetailFragment, int i) {
        this.kind = i;
        this.fragment = goldCoinDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch(this.kind) {
            case 0:{
                PageLoadUIState pageLoadUIState = (PageLoadUIState) obj;
                ResultsAdapter resultsAdapter = this.fragment.scrollHelper;
                // If the helper is absent, the state is dropped, not kept for later.
                if (resultsAdapter != null) {
                    resultsAdapter.applyLoadState(pageLoadUIState);
                }
            }
            return Unit.INSTANCE;
            default:{
                GoldDetailPageUIState goldCoinDetailPageUIState = (GoldDetailPageUIState) obj;
                // A null total or a total of -1 skips the whole update, list included.
                if (goldCoinDetailPageUIState.totalPage != null && goldCoinDetailPageUIState.totalPage != -1) {
                    int i = 1;
                    // Page 1 replaces the list, so a refresh does not keep rows from an earlier
                    // load.
                    if (goldCoinDetailPageUIState.pageNo == 1) {
                        this.fragment.contentAdapter.submitList(goldCoinDetailPageUIState.detailList);
                    } else {
                        GoldCoinDetailFragment goldCoinDetailFragment = this.fragment;
                        List list = goldCoinDetailPageUIState.detailList;
                        // Later pages are appended to the rows already shown.
                        goldCoinDetailFragment.contentAdapter.addAll(list);
                    }
                    ResultCallback concatAdapter = this.fragment.concatAdapter;
                    if (concatAdapter != null) {
                        // Report whether the last page has been reached
                        if (goldCoinDetailPageUIState.pageNo < goldCoinDetailPageUIState.totalPage) {
                            i = 0;
                        }
                        // With pageNo 2 and totalPage 5, i becomes 0 and false is reported. With
                        // pageNo 5 and totalPage 5, i stays 1 and true is reported.
                        concatAdapter.setLoadResult(new LoadResult(false, i == 1));
                    }
                }
            }return Unit.INSTANCE;
        }
    }
}
