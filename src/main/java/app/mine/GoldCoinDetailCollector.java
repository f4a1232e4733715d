package app.mine;

import app.adapter.ResultsAdapter;
import app.result.LoadResult;
import app.result.ResultCallback;
import app.ui.state.GoldCoinDetailPageUIState;
import app.ui.state.PageLoadUIState;
import app.util.CommonUtils;
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Feeds the gold coin detail fragment. Kind 0 applies load states to scrollHelper; any other kind
 * applies page data.
 */
public final class GoldCoinDetailCollector implements FlowCollector{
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
                // Load state is skipped while scrollHelper is null.
                ResultsAdapter resultsAdapter = this.fragment.scrollHelper;
                if (resultsAdapter != null) {
                    CommonUtils.applyLoadState(resultsAdapter, pageLoadUIState);
                }
            }
            return Unit.INSTANCE;
            default:{
                GoldCoinDetailPageUIState goldCoinDetailPageUIState = (GoldCoinDetailPageUIState) obj;
                // A state with totalPage -1 changes nothing: no list update and no paging result.
                if (goldCoinDetailPageUIState.totalPage != -1) {
                    int i = 1;
                    // Page 1 replaces the list, so a reload discards earlier pages; later pages
                    // append.
                    if (goldCoinDetailPageUIState.pageNo == 1) {
                        this.fragment.contentAdapter.submitList(goldCoinDetailPageUIState.detailList);
                    } else {
                        GoldCoinDetailFragment goldCoinDetailFragment = this.fragment;
                        List list = goldCoinDetailPageUIState.detailList;
                        goldCoinDetailFragment.contentAdapter.appendList(list);
                    }
                    ResultCallback concatAdapter = this.fragment.concatAdapter;
                    if (concatAdapter != null) {
                        // Report whether the last page has been reached
                        if (goldCoinDetailPageUIState.pageNo < goldCoinDetailPageUIState.totalPage) {
                            // For example, pageNo 2 with totalPage 3 reports more to load, while
                            // pageNo 3 of 3 reports the end.
                            i = 0;
                        }
                        concatAdapter.onResult(new LoadResult(i == 1));
                    }
                }
            }return Unit.INSTANCE;
        }
    }
}
