/*
 * Collects the mine page's flows, one collector per kind, and keeps the shared drama list and its
 * load-state helper in step with the selected tab. Kind 0 reacts to a tab switch, given as a
 * Boolean that is true for the collect tab. Kinds 1 and 2 receive the history and collect lists,
 * and kinds 3 and 4 receive their load states. Kinds 1 to 4 check selectIsCollect and ignore
 * values for the hidden tab, so both tabs can emit while only the shown one drives the adapter.
 */
package app.mine;

import app.state.ResultsAdapter;
import app.ui.state.MinePageUIState;
import app.ui.state.PageLoadUIState;
import app.ui.state.UpdateVersionUIState;
import cn.prirorel.netslsj.databinding.FragmentMineBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineStateCollector implements FlowCollector<Object> {
    /**
     * 0 is the tab switch, 1 the history list, 2 the collect list, 3 the history load state and 4
     * the collect load state.
     */
    public final int kind;
    public final MineFragment fragment;

    public MineStateCollector(MineFragment minePageFragment, int i) {
        this.kind = i;
        this.fragment = minePageFragment;
    }

    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        switch(this.kind){
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MineFragment minePageFragment = this.fragment;
                ResultsAdapter resultsAdapter = minePageFragment.dramaObserver;
                if (resultsAdapter != null) {
                    // On a switch, the helper gets the stored load state of the newly chosen tab.
                    // Switching to collect therefore shows collect's loading or error state, not
                    // history's.
                    resultsAdapter.applyLoadState(booleanValue ? ((MinePageUIState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).collectLoadUiState : ((MinePageUIState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).historyLoadUiState);
                }
                ((FragmentMineBinding) minePageFragment.getBinding()).recyclerView.scrollToPosition(0);

                // The list comes from the stored page state, not the emitted value, so the tab
                // shows what it last loaded. The view is scrolled to the top before it goes in.
                List list = booleanValue ? ((MinePageUIState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).collectList : ((MinePageUIState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).historyList;
                minePageFragment.dramaAdapter.submitList(list);
            }
            return Unit.INSTANCE;
            case 1:{
                List dramaList = (List) obj;
                MineFragment minePageFragment2 = this.fragment;
                // A history list that arrives while collect is shown is dropped here. A later
                // switch to history submits the stored list instead.
                if (!((MinePageUIState) minePageFragment2.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    minePageFragment2.dramaAdapter.submitList(dramaList);
                    // Only the history path runs this follow-up after submitting.
                    minePageFragment2.onHistoryListSubmitted();
                }
            }
            return Unit.INSTANCE;
            case 2:{
                List list2 = (List) obj;
                MineFragment minePageFragment3 = this.fragment;
                // The mirror of kind 1: collect lists reach the adapter only while the collect tab
                // is selected.
                if (((MinePageUIState) minePageFragment3.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    minePageFragment3.dramaAdapter.submitList(list2);
                }
            }
            return Unit.INSTANCE;
            case 3:{
                PageLoadUIState pageLoadUIState = (PageLoadUIState) obj;
                MineFragment minePageFragment4 = this.fragment;
                // History load states apply only on the history tab, and collect ones only on the
                // collect tab in kind 4. A late result from the hidden tab therefore cannot
                // overwrite the visible tab's indicator.
                if (!((MinePageUIState) minePageFragment4.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    ResultsAdapter resultsAdapter2 = minePageFragment4.dramaObserver;
                    if (resultsAdapter2 != null) {
                        resultsAdapter2.applyLoadState(pageLoadUIState);
                    }
                }
            }
            return Unit.INSTANCE;
            case 4: {
                PageLoadUIState pageLoadUIState2 = (PageLoadUIState) obj;
                MineFragment minePageFragment5 = this.fragment;
                if (((MinePageUIState) minePageFragment5.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    ResultsAdapter resultsAdapter3 = minePageFragment5.dramaObserver;
                    if (resultsAdapter3 != null) {
                        resultsAdapter3.applyLoadState(pageLoadUIState2);
                    }
                }
            }
            return Unit.INSTANCE;
            default: {
                UpdateVersionUIState updateVersionState = (UpdateVersionUIState) obj;
                FragmentMineBinding fragmentMineBinding = (FragmentMineBinding) this.fragment.getBinding();
            }
            return Unit.INSTANCE;
        }
    }
}
