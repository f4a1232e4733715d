/*
 * Coroutine body that starts four child coroutines for a DramaFragment in a given scope:
 * DramaClickToPageCollector, DramaSelectionDialogCoroutine, DramaDetailStateCoroutine and
 * DramaDetailUpdateCoroutine. invoke makes a new instance through create, which records the scope,
 * and then runs invokeSuspend once. The four launches are independent and run concurrently in that
 * scope, so cancelling the scope cancels all of them. Their order here only sets the order in
 * which they are scheduled.
 */
package app.drama;

import cn.prirorel.netslsj.page.drama.DramaFragment;

public final class DramaLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final DramaFragment fragment;

    public DramaLaunchJob(DramaFragment dramaFragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the scope and the continuation passed to invoke.
        super(2, continuation);
        this.fragment = dramaFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DramaLaunchJob dramaLaunchJob = new DramaLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this back to kotlinx.coroutines.CoroutineScope, so create must set it before the body runs.
        dramaLaunchJob.scope = obj;
        return dramaLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create must come before invokeSuspend, since the body reads the scope that create
        // stored.
        return ((DramaLaunchJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any child is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in one pass and always returns
        // kotlin.Unit.INSTANCE.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Each child receives the fragment and a null completion, and launch supplies the
        // completion itself.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaClickToPageCollector(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaSelectionDialogCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaDetailStateCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DramaDetailUpdateCoroutine(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
