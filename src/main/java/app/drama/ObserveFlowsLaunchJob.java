/*
 * Coroutine body that starts three child coroutines for a RecommendFragment in a given scope:
 * DramaEndPageLoadCollector, DramaEndRecommendDramasCollector and DramaEndClickCollector. invoke
 * builds a new instance through create, which saves the scope, and then runs invokeSuspend on it
 * once. The children run concurrently in that scope and are cancelled along with it. None of them
 * is awaited here.
 */
package app.drama;

public final class ObserveFlowsLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final RecommendFragment fragment;

    public ObserveFlowsLaunchJob(RecommendFragment recommendFragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the two arguments of invoke: the scope and the continuation.
        super(2, continuation);
        this.fragment = recommendFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ObserveFlowsLaunchJob observeFlowsLaunchJob = new ObserveFlowsLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this back to kotlinx.coroutines.CoroutineScope, so it must be set before the body runs.
        observeFlowsLaunchJob.scope = obj;
        return observeFlowsLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance for each call keeps each run's scope separate.
        return ((ObserveFlowsLaunchJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any child starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it always finishes in one pass and returns
        // kotlin.Unit.INSTANCE.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Each child gets the fragment and a null completion; the Job that launch returns is not
        // kept, so cancellation goes through the scope.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaEndPageLoadCollector(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaEndRecommendDramasCollector(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaEndClickCollector(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
