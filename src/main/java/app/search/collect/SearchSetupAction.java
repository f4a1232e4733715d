/*
 * Coroutine body that starts the search fragment's five collectors as separate children of the
 * given scope. They are SearchPageActionCollector, HideSoftKeyboardCollector, InputWordsCollector,
 * SearchClickObserver and SearchEventObserver. create returns a new instance holding the scope in
 * L$0, and invoke builds such an instance and runs invokeSuspend directly. invokeSuspend only
 * launches, never suspends, and returns Unit at once, so each collector lives as long as the scope
 * and is not awaited here.
 */
package app.search.collect;

import cn.prirorel.netslsj.page.search.SearchFragment;

public final class SearchSetupAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create. invokeSuspend needs it set, so calling it on an instance
     * not made by create would fail the cast or launch.
     */
    public Object L$0;
    public final SearchFragment this$0;

    public SearchSetupAction(SearchFragment searchFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchSetupAction searchSetupAction = new SearchSetupAction(this.this$0, continuation);
        searchSetupAction.L$0 = obj;
        return searchSetupAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the scope and runs its body directly. It returns Unit
        // rather than the body's result.
        SearchSetupAction searchSetupAction = (SearchSetupAction) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchSetupAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        SearchFragment searchFragment;
        // The launches use no extra context and default start, so each collector begins as the
        // scope's dispatcher allows and is cancelled with the scope.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchPageActionCollector(searchFragment = this.this$0, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideSoftKeyboardCollector(searchFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InputWordsCollector(searchFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchClickObserver(searchFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchEventObserver(searchFragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
