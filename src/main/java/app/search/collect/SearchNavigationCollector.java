package app.search.collect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import cn.prirorel.netslsj.page.search.SearchFragment;

public final class SearchNavigationCollector implements Z5.g_2 {
    public final SearchFragment fragment;

    public SearchNavigationCollector(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Object emit(Object obj, E5.d_2 continuation) {
        BaseViewModel.ClickToPageAction action = (BaseViewModel.ClickToPageAction) obj;
        A5.q_2 unit = A5.q_2.a;
        if (action != null) {
            BaseViewModel.PageType outsideWeb = BaseViewModel.PageType.OUTSIDE_WEB;
            BaseViewModel.PageType type = action.type;
            SearchFragment searchFragment = this.fragment;
            if (type == outsideWeb) {
                Context context = searchFragment.requireContext();
                String url = action.url;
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
                Bundle bundle = action.bundle;
                searchFragment.navigateToWithBundle(type.destination, bundle);
            }
            // Runs on both branches, including after a failed URL open, so the view model is
            // always told the action was handled.
            searchFragment.getViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
