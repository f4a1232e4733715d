/*
 * Acts on navigation events from the store view model: it opens external links in another app or
 * navigates inside the app, then tells the view model the action is done.
 */
package app.store;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.store.StoreFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class StoreEventCollector implements FlowCollector<Object> {
    public final StoreFragment fragment;

    public StoreEventCollector(StoreFragment storeFragment) {
        this.fragment = storeFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BaseViewModel.NavigationEvent event = (BaseViewModel.NavigationEvent) value;
        Unit unit = Unit.INSTANCE;
        // A null event does nothing and returns Unit without touching the view model.
        if (event != null) {
            if (event.type == BaseViewModel.ActionType.OUTSIDE_WEB) {
                Context requireContext = this.fragment.requireContext();
                String url = event.url;
                if (requireContext != null) {
                    // A failure to start the view activity, such as when no app handles the URL,
                    // is printed and swallowed, and the done call below still runs.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        requireContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Bundle bundle = event.bundle;
                // Other types navigate using the route held by the event type and the event's
                // bundle.
                this.fragment.navigateToWithBundle(event.type.route, bundle);
            }
            StoreFragment.Companion companion = StoreFragment.Companion;
            this.fragment.getViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
