/*
 * Coroutine body that launches three child coroutines in the scope it receives, all bound to the
 * search-result fragment: SearchResultFirstCollector, SearchResultItemsCollector and
 * SearchResultErrorCollector. create builds a new instance and stores the scope in L$0. invoke
 * runs that instance's body immediately and returns Unit. invokeSuspend starts the three children
 * and finishes without suspending, so the children run independently for as long as the scope
 * lives.
 */
package app.search.collect;

import cn.prirorel.netslsj.page.search.SearchResultFragment;

public final class SearchResultSetupAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Scope stored by create; invokeSuspend casts it back to CoroutineScope before launching.
     */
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
        // Any failure carried in the resume value is thrown here, so no child starts.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        SearchResultFragment searchResultFragment;
        // Each child gets the scope's context unchanged and default start, so all three are
        // cancelled together when the scope is.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchResultFirstCollector(searchResultFragment = this.this$0, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchResultItemsCollector(searchResultFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchResultErrorCollector(searchResultFragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
