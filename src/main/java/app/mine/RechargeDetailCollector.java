/*
 * Applies recharge-detail updates to the fragment, with the behavior fixed by index. Index 0
 * passes each PageLoadUIState to the scrollLoader through ResultUtils.applyLoadState. Any other
 * index takes a RechargeDetailPageUIState, puts its page of rows into contentAdapter, then tells
 * concatAdapterWrapper whether the last page has been reached.
 */
package app.mine;

import app.ui.state.PageLoadUIState;
import app.ui.state.RechargeDetailPageUIState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import results.ResultUtils;
import app.state.ResultsAdapter;
import app.adapter.ResultCallback;
import app.loadstate.LoadResult;
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment;

import java.util.List;

public final class RechargeDetailCollector implements FlowCollector<Object> {
    public final int index;
    public final RechargeDetailFragment fragment;

    public RechargeDetailCollector(RechargeDetailFragment rechargeDetailFragment, int i) {
        this.index = i;
        this.fragment = rechargeDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                PageLoadUIState pageLoadUIState = (PageLoadUIState) obj;
                RechargeDetailFragment rechargeDetailFragment = this.fragment;
                ResultsAdapter resultsAdapter = rechargeDetailFragment.scrollLoader;
                // When scrollLoader is null, the load state is dropped.
                if (resultsAdapter != null) {
                    ResultUtils.applyLoadState(resultsAdapter, pageLoadUIState);
                }
                return Unit.INSTANCE;
            default:
                RechargeDetailPageUIState rechargeDetailPageUIState = (RechargeDetailPageUIState) obj;
                Integer num = rechargeDetailPageUIState.totalPage;
                Unit unit = Unit.INSTANCE;
                // A totalPage of -1 skips the whole update, so neither the list nor the load
                // result changes. A null totalPage throws when it is unboxed here.
                if (num.intValue() != -1) {
                    RechargeDetailFragment rechargeDetailFragment2 = this.fragment;
                    List list = rechargeDetailPageUIState.detailList;
                    int i = rechargeDetailPageUIState.pageNo;
                    // Page 1 replaces the list, so old rows are dropped on a reload; every later
                    // page is appended to what is already shown.
                    if (i == 1) {
                        rechargeDetailFragment2.contentAdapter.submitList(list);
                    } else {
                        rechargeDetailFragment2.contentAdapter.addAll(list);
                    }
                    ResultCallback resultCallback = rechargeDetailFragment2.concatAdapterWrapper;
                    if (resultCallback != null) {
                        // The second LoadResult argument becomes true once pageNo reaches
                        // totalPage: pageNo 3 with totalPage 3 gives true, and pageNo 2 gives
                        // false. The first argument is always false here.
                        resultCallback.setLoadResult(new LoadResult(false, i >= rechargeDetailPageUIState.totalPage.intValue()));
                    }
                }
                return unit;
        }
    }
}
