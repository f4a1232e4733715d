/*
 * Collects navigation events for a DramaFragment. OUTSIDE_WEB opens the event's url in another app
 * through an ACTION_VIEW intent. Every other action type navigates in the app to its destination
 * with the event's bundle, and a DRAMA action first pops the top back-stack entry so the new page
 * is not pushed on top of it. Each non-null event ends by telling the view model the click action
 * is done.
 */
package app.drama;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.drama.DramaFragment;

public final class DramaNavEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final DramaFragment fragment;

    public DramaNavEventCollector(DramaFragment dramaFragment) {
        this.fragment = dramaFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (navigationEvent != null) {
            if (navigationEvent.actionType == BaseViewModel.ActionType.OUTSIDE_WEB) {
                DramaFragment dramaFragment = this.fragment;
                Context context = dramaFragment.requireContext();
                String url = navigationEvent.url;
                if (context != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        // Failures such as no activity able to open the url are printed and
                        // swallowed, and the done call still follows.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                DramaFragment dramaFragment2 = this.fragment;
                if (navigationEvent.actionType == BaseViewModel.ActionType.DRAMA) {
                    // The pop must come before navigating; in the other order it would remove the
                    // page that was just opened.
                    dramaFragment2.getNavController().popBackStack();
                }
                this.fragment.navigateToWithBundle(navigationEvent.actionType.destination, navigationEvent.bundle);
            }
            DramaFragment.Companion companion = DramaFragment.Companion;
            // Reached for every non-null event, whichever branch ran.
            this.fragment.getViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
