package app.mine;

import app.adapter.ResultsAdapter;
import app.ui.state.MinePageUiState;
import app.ui.state.PageLoadUIState;
import app.ui.state.UpdateVersionState;
import app.util.CommonUtils;
import cn.prirorel.netslsj.databinding.FragmentMineBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector class for several mine page flows, chosen by kind: 0 tab switch, 1 history list, 2
 * collect list, 3 history load state, 4 collect load state, otherwise version update state.
 */
public final class MineStateCollector implements FlowCollector {
    public final int kind;
    public final MinePageFragment fragment;

    public MineStateCollector(MinePageFragment minePageFragment, int i) {
        this.kind = i;
        this.fragment = minePageFragment;
    }

    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        switch(this.kind){
            case 0: {
                // true selects the collect tab; that tab's load state and list are read from the
                // current UI state.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MinePageFragment minePageFragment = this.fragment;
                ResultsAdapter resultsAdapter = minePageFragment.dramaObserver;
                // Load state is applied only once dramaObserver exists; the list below is
                // submitted either way.
                if (resultsAdapter != null) {
                    CommonUtils.applyLoadState(resultsAdapter, booleanValue ? ((MinePageUiState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).collectLoadUiState : ((MinePageUiState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).historyLoadUiState);
                }
                ((FragmentMineBinding) minePageFragment.getBinding()).recyclerView.scrollToPosition(0);

                // Scrolling to the top before submitting keeps the new tab from opening at the old
                // tab's offset.
                List list = booleanValue ? ((MinePageUiState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).collectList : ((MinePageUiState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).historyList;
                minePageFragment.dramaAdapter.submitList(list);
            }
            return Unit.INSTANCE;
            case 1:{
                List dramaList = (List) obj;
                MinePageFragment minePageFragment2 = this.fragment;
                // Cases 1 to 4 drop updates for the tab that is not shown, so a background refresh
                // never replaces the visible list. The hidden tab's data is picked up from UI
                // state on the next switch.
                if (!((MinePageUiState) minePageFragment2.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    minePageFragment2.dramaAdapter.submitList(dramaList);
                    // Called only when a history list was actually submitted.
                    minePageFragment2.onHistoryListSubmitted();
                }
            }
            return Unit.INSTANCE;
            case 2:{
                List list2 = (List) obj;
                MinePageFragment minePageFragment3 = this.fragment;
                if (((MinePageUiState) minePageFragment3.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    minePageFragment3.dramaAdapter.submitList(list2);
                }
            }
            return Unit.INSTANCE;
            case 3:{
                PageLoadUIState pageLoadUIState = (PageLoadUIState) obj;
                MinePageFragment minePageFragment4 = this.fragment;
                if (!((MinePageUiState) minePageFragment4.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    ResultsAdapter resultsAdapter2 = minePageFragment4.dramaObserver;
                    if (resultsAdapter2 != null) {
                        CommonUtils.applyLoadState(resultsAdapter2, pageLoadUIState);
                    }
                }
            }
            return Unit.INSTANCE;
            case 4: {
                PageLoadUIState pageLoadUIState2 = (PageLoadUIState) obj;
                MinePageFragment minePageFragment5 = this.fragment;
                if (((MinePageUiState) minePageFragment5.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    ResultsAdapter resultsAdapter3 = minePageFragment5.dramaObserver;
                    if (resultsAdapter3 != null) {
                        CommonUtils.applyLoadState(resultsAdapter3, pageLoadUIState2);
                    }
                }
            }
            return Unit.INSTANCE;
            default: {
                UpdateVersionState updateVersionState = (UpdateVersionState) obj;
                FragmentMineBinding fragmentMineBinding = (FragmentMineBinding) this.fragment.getBinding();
            }
            return Unit.INSTANCE;
        }
    }
}
