/*
 * Coroutine body that starts three child coroutines for a VideoPlayFragment in a given scope:
 * VideoPlayLifecycleCoroutine, PlayViewStateCoroutine and PlayEndActionCoroutine. invoke creates a
 * new instance through create, which stores the scope, and then runs invokeSuspend on it once. The
 * children run side by side in that scope and are cancelled with it. The body returns as soon as
 * all three are launched.
 */
package app.drama;

import cn.prirorel.netslsj.page.drama.VideoPlayFragment;

public final class VideoPlayLaunchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final VideoPlayFragment fragment;

    public VideoPlayLaunchJob(VideoPlayFragment videoPlayFragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.fragment = videoPlayFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        VideoPlayLaunchJob videoPlayLaunchJob = new VideoPlayLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this back to kotlinx.coroutines.CoroutineScope, so create must set it before the body runs.
        videoPlayLaunchJob.scope = obj;
        return videoPlayLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create must come first, because it sets the scope that invokeSuspend reads.
        return ((VideoPlayLaunchJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The body has no suspension point and always returns kotlin.Unit.INSTANCE.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // The three launches do not depend on each other; their order only sets the order in which
        // they are scheduled.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoPlayLifecycleCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayViewStateCoroutine(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlayEndActionCoroutine(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
