/*
 * Collects navigation events for the search fragment. An OUTSIDE_WEB event opens its URL through
 * an ACTION_VIEW intent, and every other type navigates to the type's destination with the event's
 * bundle. In both cases the view model is then told the action is done, while a null event changes
 * nothing and just returns Unit.
 */
package app.search.collect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.search.SearchFragment;

public final class SearchNavigationCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SearchFragment fragment;

    public SearchNavigationCollector(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        BaseViewModel.NavigationEvent action = (BaseViewModel.NavigationEvent) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (action != null) {
            BaseViewModel.ActionType outsideWeb = BaseViewModel.ActionType.OUTSIDE_WEB;
            BaseViewModel.ActionType type = action.type;
            SearchFragment searchFragment = this.fragment;
            if (type == outsideWeb) {
                Context context = searchFragment.requireContext();
                String url = action.url;
                if (context != null) {
                    // If no activity can handle the URL or the parse fails, the exception is
                    // printed and swallowed, so the collector keeps running.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Bundle bundle = action.bundle;
                searchFragment.navigateToWithBundle(type.destination, bundle);
            }
            // Reached after both branches, including when the intent threw. The view model is
            // therefore always notified for a non-null event.
            searchFragment.getViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
