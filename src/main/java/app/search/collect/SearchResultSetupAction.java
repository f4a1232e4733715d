package app.search.collect;

import cn.prirorel.netslsj.page.search.SearchResultFragment;

/**
 * Hands the first, items and error collectors to the scope, each one separately, with the fragment
 * they report to.
 */
public final class SearchResultSetupAction extends G5.j implements N5.p_2 {
    public Object L$0;
    public final SearchResultFragment this$0;

    public SearchResultSetupAction(SearchResultFragment searchResultFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.this$0 = searchResultFragment;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        SearchResultSetupAction searchResultSetupAction = new SearchResultSetupAction(this.this$0, continuation);
        searchResultSetupAction.L$0 = obj;
        return searchResultSetupAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchResultSetupAction searchResultSetupAction =
                (SearchResultSetupAction) create((W5.r_2) coroutineScope, (E5.d_2) continuation);
        A5.q_2 unit = A5.q_2.a;
        searchResultSetupAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 coroutineSuspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        W5.r_2 coroutineScope = (W5.r_2) this.L$0;
        SearchResultFragment searchResultFragment;
        W5.s_2.l(coroutineScope, null, new SearchResultFirstCollector(searchResultFragment = this.this$0, null), 3);
        W5.s_2.l(coroutineScope, null, new SearchResultItemsCollector(searchResultFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new SearchResultErrorCollector(searchResultFragment, null), 3);
        return A5.q_2.a;
    }
}
