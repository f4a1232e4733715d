/*
 * Handles template home navigation events and ignores null ones. An OUTSIDE_WEB event opens its
 * url with an ACTION_VIEW intent. Any other action type navigates to the type's route with the
 * event's bundle. Afterwards it always calls clickToPageActionDone on the object that initExtra
 * returns.
 */
package app.home.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.home.TemplateHomeFragment;

public final class TemplateClickCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final TemplateHomeFragment fragment;

    public TemplateClickCollector(TemplateHomeFragment templateHomeFragment) {
        this.fragment = templateHomeFragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) value;
        if (navigationEvent != null) {
            BaseViewModel.ActionType actionType = navigationEvent.actionType;
            if (actionType == BaseViewModel.ActionType.OUTSIDE_WEB) {
                Context context = this.fragment.requireContext();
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
                this.fragment.navigateToWithBundle(actionType.route, navigationEvent.bundle);
            }
            this.fragment.initExtra().clickToPageActionDone();
        }
        return kotlin.Unit.INSTANCE;
    }
}
