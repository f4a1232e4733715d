/*
 * Applies flow values to a MineInfoFragment's UI, with the kind of value set by the id given at
 * construction. Id 0 takes a Boolean that shows or hides the loading view. Any other id takes a
 * PageLoadUIState and passes it to the fragment's scrollLoader.
 */
package app.mine;

import app.ui.state.PageLoadUIState;
import cn.prirorel.netslsj.common.base.BaseDataBindFragment;
import cn.prirorel.netslsj.page.mine.MineInfoFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineInfoCollector implements FlowCollector<Object> {
    public final int collectorId;
    public final MineInfoFragment fragment;

    public MineInfoCollector(MineInfoFragment mineInfoFragment, int i) {
        this.collectorId = i;
        this.fragment = mineInfoFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.collectorId) {
            case 0: {
                // Values must match the id: a non-Boolean here throws ClassCastException, and a
                // null throws on unboxing.
                boolean loading = ((Boolean) obj).booleanValue();
                BaseDataBindFragment baseFragment = this.fragment;
                if (loading) {
                    baseFragment.showLoading();
                } else {
                    baseFragment.hideLoading();
                }
                return Unit.INSTANCE;
            }
            default: {
                PageLoadUIState state = (PageLoadUIState) obj;
                app.state.ResultsAdapter loadService = this.fragment.scrollLoader;
                // While scrollLoader is null, the state is dropped rather than kept for later.
                if (loadService != null) {
                    loadService.applyLoadState(state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
