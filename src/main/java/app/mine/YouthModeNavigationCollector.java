/*
 * Handles navigation events for the youth-mode page. Each non-null event navigates to its action
 * type's route with its bundle, then tells the view model the action is done. Null events are
 * ignored, and no action type opens anything outside the app.
 */
package app.mine;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.mine.YouthModeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class YouthModeNavigationCollector implements FlowCollector<Object> {
    public final YouthModeFragment fragment;

    public YouthModeNavigationCollector(YouthModeFragment youthModeFragment) {
        this.fragment = youthModeFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) obj;
        Unit unit = Unit.INSTANCE;
        if (navigationEvent != null) {
            BaseViewModel.ActionType actionType = navigationEvent.actionType;
            YouthModeFragment youthModeFragment = this.fragment;
            // actionType must be non-null here, since its route is read directly.
            youthModeFragment.navigateToWithBundle(actionType.route, navigationEvent.bundle);

            youthModeFragment.getYouthModeViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
