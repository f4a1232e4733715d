package app.search.collect;

import cn.prirorel.netslsj.page.search.SearchDefaultFragment;

/**
 * Hands the list and tags collectors to the scope separately, each bound to the same fragment.
 */
public final class SearchDefaultSetupAction extends G5.j implements N5.p_2 {
    public Object L$0;
    public final SearchDefaultFragment this$0;

    public SearchDefaultSetupAction(SearchDefaultFragment searchDefaultFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.this$0 = searchDefaultFragment;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        SearchDefaultSetupAction searchDefaultSetupAction = new SearchDefaultSetupAction(this.this$0, continuation);
        searchDefaultSetupAction.L$0 = obj;
        return searchDefaultSetupAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchDefaultSetupAction searchDefaultSetupAction =
                (SearchDefaultSetupAction) create((W5.r_2) coroutineScope, (E5.d_2) continuation);
        A5.q_2 unit = A5.q_2.a;
        searchDefaultSetupAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 coroutineSuspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        W5.r_2 coroutineScope = (W5.r_2) this.L$0;
        SearchDefaultFragment searchDefaultFragment;
        W5.s_2.l(coroutineScope, null, new SearchDefaultListCollector(searchDefaultFragment = this.this$0, null), 3);
        W5.s_2.l(coroutineScope, null, new SearchDefaultTagsCollector(searchDefaultFragment, null), 3);
        return A5.q_2.a;
    }
}
