/*
 * Coroutine body that starts two child coroutines, a DramaEndRecommendStateCollector and a
 * DramaEndTitleCollector, for a DramaEndRecommendFragment in a scope the caller supplies. invoke
 * builds a fresh instance through create, which stores the scope, and then runs invokeSuspend on
 * it once. The body returns Unit as soon as both children are launched. The children run
 * concurrently in that scope and are cancelled along with it.
 */
package app.drama;

import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment;

public final class DramaEndRecommendLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final DramaEndRecommendFragment fragment;

    public DramaEndRecommendLaunchJob(DramaEndRecommendFragment dramaEndRecommendFragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.fragment = dramaEndRecommendFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DramaEndRecommendLaunchJob dramaEndRecommendLaunchJob = new DramaEndRecommendLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this field back to kotlinx.coroutines.CoroutineScope, so create has to set it before the body
        // runs.
        dramaEndRecommendLaunchJob.scope = obj;
        return dramaEndRecommendLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets its own instance, so the job can be invoked again without two runs
        // sharing one scope field.
        return ((DramaEndRecommendLaunchJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no child is launched in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Both launches inherit the scope's context and are scheduled at once, and the second does
        // not wait for the first.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaEndRecommendStateCollector(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaEndTitleCollector(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
