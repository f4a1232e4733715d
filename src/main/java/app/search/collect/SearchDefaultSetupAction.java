/*
 * Coroutine body that, once started in a scope, launches two child coroutines for the
 * search-default fragment, one running SearchDefaultListCollector and one running
 * SearchDefaultTagsCollector. create makes a fresh copy bound to the given scope, invoke builds
 * that copy and runs its body at once, and invokeSuspend only launches the children and returns
 * without waiting for them.
 */
package app.search.collect;

import cn.prirorel.netslsj.page.search.SearchDefaultFragment;

public final class SearchDefaultSetupAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The CoroutineScope handed to create, which invokeSuspend reads back to launch the children.
     */
    public Object L$0;
    public final SearchDefaultFragment this$0;

    public SearchDefaultSetupAction(SearchDefaultFragment searchDefaultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchDefaultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchDefaultSetupAction searchDefaultSetupAction = new SearchDefaultSetupAction(this.this$0, continuation);
        searchDefaultSetupAction.L$0 = obj;
        return searchDefaultSetupAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchDefaultSetupAction searchDefaultSetupAction =
                (SearchDefaultSetupAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchDefaultSetupAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here, before any child is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        SearchDefaultFragment searchDefaultFragment;
        // Both launches add no context elements and start by default, so the children inherit the
        // scope's context and are cancelled along with it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchDefaultListCollector(searchDefaultFragment = this.this$0, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchDefaultTagsCollector(searchDefaultFragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
