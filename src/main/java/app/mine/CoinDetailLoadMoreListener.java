/*
 * Acts as the load-more and retry callback for two paged coin-record lists, with the list chosen
 * by the kind passed at construction. Kind 0 means the fragment is a GoldCoinDetailFragment, and
 * any other value means a RechargeDetailFragment. Both callbacks read the page number held in the
 * view model's current UI state and ask that same view model for the page after it. The state
 * value must therefore be non-null before either callback fires.
 */
package app.mine;

import app.loadmore.LoadMoreListener;
import app.ui.state.GoldDetailPageUIState;
import app.ui.state.RechargeDetailPageUIState;
import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment;

public final class CoinDetailLoadMoreListener implements LoadMoreListener {
    /**
     * Selects the branch: 0 for gold-coin details, any other value for recharge details. The
     * fragment's real class must match, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseDataBindFragment fragment;

    @Override // app.loadmore.LoadMoreListener
    public final void onLoadMore() {
        switch(this.kind){
            case 0: {
                GoldCoinDetailFragment goldCoinDetailFragment = (GoldCoinDetailFragment) this.fragment;
                GoldCoinDetailFragment.Companion companion = GoldCoinDetailFragment.Companion;
                // Requests pageNo + 1, so when page 3 is held the request is for page 4. This
                // listener only reads pageNo and never changes it itself.
                goldCoinDetailFragment.getViewModel().getGoldCoinDetailList(((GoldDetailPageUIState) goldCoinDetailFragment.getViewModel().getCoinDetailUIState().getValue()).pageNo + 1);
            }
            break;
            default: {
                RechargeDetailFragment rechargeDetailFragment = (RechargeDetailFragment) this.fragment;
                int i = RechargeDetailFragment.DEFAULT_TYPE;
                rechargeDetailFragment.getRechargeDetailViewModel().getGoldCoinDetailList(((RechargeDetailPageUIState) rechargeDetailFragment.getRechargeDetailViewModel().getCoinDetailUIState().getValue()).pageNo + 1);
            }
            break;
        }
    }

    @Override // app.loadmore.LoadMoreListener
    public final void onRetry() {
        switch(this.kind){
            case 0: {
                GoldCoinDetailFragment goldCoinDetailFragment = (GoldCoinDetailFragment) this.fragment;
                GoldCoinDetailFragment.Companion companion = GoldCoinDetailFragment.Companion;
                // Retry asks for the same page that load-more would ask for. With page 3 held, a
                // failed request for page 4 is retried as page 4.
                goldCoinDetailFragment.getViewModel().getGoldCoinDetailList(((GoldDetailPageUIState) goldCoinDetailFragment.getViewModel().getCoinDetailUIState().getValue()).pageNo + 1);
            }
            break;
            default: {
                RechargeDetailFragment rechargeDetailFragment = (RechargeDetailFragment) this.fragment;
                int i = RechargeDetailFragment.DEFAULT_TYPE;
                // The recharge branch follows the same rule, using the recharge view model's own
                // page state.
                rechargeDetailFragment.getRechargeDetailViewModel().getGoldCoinDetailList(((RechargeDetailPageUIState) rechargeDetailFragment.getRechargeDetailViewModel().getCoinDetailUIState().getValue()).pageNo + 1);
            }
            break;
        }
    }

    public CoinDetailLoadMoreListener(BaseDataBindFragment baseDataBindFragment, int i) {
        this.kind = i;
        this.fragment = baseDataBindFragment;
    }
}
