package app.search.collect;

import cn.prirorel.netslsj.page.search.SearchResultFragment;

/**
 * Hands the first, items and error collectors to the scope, each one separately, with the fragment
 * they report to.
 */
public final class SearchResultSetupAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final SearchResultFragment this$0;

    public SearchResultSetupAction(SearchResultFragment searchResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchResultSetupAction searchResultSetupAction = new SearchResultSetupAction(this.this$0, continuation);
        searchResultSetupAction.L$0 = obj;
        return searchResultSetupAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchResultSetupAction searchResultSetupAction =
                (SearchResultSetupAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchResultSetupAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        SearchResultFragment searchResultFragment;
        W5.s_2.l(coroutineScope, null, new SearchResultFirstCollector(searchResultFragment = this.this$0, null), 3);
        W5.s_2.l(coroutineScope, null, new SearchResultItemsCollector(searchResultFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new SearchResultErrorCollector(searchResultFragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
