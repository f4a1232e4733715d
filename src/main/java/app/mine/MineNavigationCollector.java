/*
 * Turns navigation events from the mine view model into screen changes. An OUTSIDE_WEB event opens
 * its url with an ACTION_VIEW intent. Any other action type navigates inside the app to that
 * action type's route, carrying the event's bundle. After either path the view model is told the
 * action is done, and a null event does nothing.
 */
package app.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineNavigationCollector implements FlowCollector<Object> {
    public final MineFragment fragment;

    public MineNavigationCollector(MineFragment minePageFragment) {
        this.fragment = minePageFragment;
    }

    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) obj;
        Unit unit = Unit.INSTANCE;
        if (navigationEvent != null) {
            BaseViewModel.ActionType outsideWeb = BaseViewModel.ActionType.OUTSIDE_WEB;
            BaseViewModel.ActionType actionType = navigationEvent.actionType;
            MineFragment minePageFragment2 = this.fragment;
            if (actionType == outsideWeb) {
                Context context = minePageFragment2.requireContext();
                String outsideWebInfo = navigationEvent.url;
                if (context != null) {
                    // If starting the activity throws, for example when no app can handle the url,
                    // the error is printed and swallowed, and execution continues below.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(outsideWebInfo));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Bundle bundle = navigationEvent.bundle;
                // Non-web actions rely on actionType carrying a route; the event's bundle is
                // passed on as given.
                minePageFragment2.navigateToWithBundle(actionType.route, bundle);
            }
            // Runs on both paths, so the event is marked handled even when opening the url failed.
            minePageFragment2.getMineViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
