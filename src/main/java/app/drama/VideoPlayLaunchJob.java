package app.drama;

import cn.prirorel.netslsj.page.drama.VideoPlayFragment;

/**
 * Starts the lifecycle, play-view-state and play-end coroutines for VideoPlayFragment, in that
 * order, in the scope given to create. Each gets a fresh instance.
 */
public final class VideoPlayLaunchJob extends G5.j implements N5.p_2 {
    public Object scope;
    public final VideoPlayFragment fragment;

    public VideoPlayLaunchJob(VideoPlayFragment videoPlayFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = videoPlayFragment;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        VideoPlayLaunchJob videoPlayLaunchJob = new VideoPlayLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this back to W5.r_2, so create must set it before the body runs.
        videoPlayLaunchJob.scope = obj;
        return videoPlayLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPlayLaunchJob) create((W5.r_2) obj, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 coroutineSuspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        // The body has no suspension point and always returns A5.q_2.a.
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        W5.s_2.l(coroutineScope, null, new VideoPlayLifecycleCoroutine(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new PlayViewStateCoroutine(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new PlayEndActionCoroutine(this.fragment, null), 3);
        return A5.q_2.a;
    }
}
