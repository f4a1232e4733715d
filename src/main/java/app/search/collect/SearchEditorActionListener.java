/*
 * Editor-action listener for the search fragment's text view. The search action starts the view
 * model's search and is reported as handled. Any other action returns false, so default handling
 * goes on.
 */
package app.search.collect;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.prirorel.netslsj.page.search.SearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchEditorActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled;
        // 3 is the IME search action.
        if (actionId == 3) {
            this.fragment.getViewModel().doSearchAction();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
