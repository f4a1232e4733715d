/*
 * Handles home-page navigation events and ignores null ones. An OUTSIDE_WEB event opens its url
 * with an ACTION_VIEW intent. Any other action type navigates to that type's route with the
 * event's bundle. In both cases it then calls clickToPageActionDone on the home view model.
 */
package app.home.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.home.HomeFragment;

public final class HomeClickCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final HomeFragment fragment;

    public HomeClickCollector(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) value;
        HomeFragment homeFragment = this.fragment;
        if (navigationEvent != null) {
            BaseViewModel.ActionType actionType = navigationEvent.actionType;
            if (actionType == BaseViewModel.ActionType.OUTSIDE_WEB) {
                Context context = homeFragment.requireContext();
                String url = navigationEvent.url;
                if (context != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                homeFragment.navigateToWithBundle(actionType.route, navigationEvent.bundle);
            }
            homeFragment.getHomeViewModel().clickToPageActionDone();
        }
        return kotlin.Unit.INSTANCE;
    }
}
