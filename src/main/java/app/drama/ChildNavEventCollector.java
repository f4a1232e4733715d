/*
 * Collects navigation events for a RecommendFragment. An OUTSIDE_WEB event opens its url in
 * another app through an ACTION_VIEW intent. Any other action type navigates inside the app to
 * that type's destination with the event's bundle. Every non-null event ends by telling the
 * fragment's view model the click action is done, and null events are ignored.
 */
package app.drama;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.prirorel.netslsj.common.base.BaseViewModel;

public final class ChildNavEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final RecommendFragment fragment;

    public ChildNavEventCollector(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (navigationEvent != null) {
            if (navigationEvent.actionType == BaseViewModel.ActionType.OUTSIDE_WEB) {
                RecommendFragment recommendFragment = this.fragment;
                Context context = recommendFragment.requireContext();
                String url = navigationEvent.url;
                if (context != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Any exception from parsing the url or starting the activity, such as no
                        // app able to open it, is printed and swallowed, so the done call below
                        // still runs.
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                RecommendFragment recommendFragment2 = this.fragment;
                recommendFragment2.navigateToWithBundle(navigationEvent.actionType.destination, navigationEvent.bundle);
            }
            // Reached after either branch, including when the external launch failed.
            this.fragment.getViewModel().clickToPageActionDone();
        }
        // Returns Unit directly, since emit never suspends.
        return unit;
    }
}
