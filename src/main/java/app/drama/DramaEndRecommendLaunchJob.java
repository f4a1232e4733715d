package app.drama;

import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment;

/**
 * Starts the recommend-state collector and then the title collector in the scope passed to create.
 * Each collector gets a fresh instance built with a null continuation.
 */
public final class DramaEndRecommendLaunchJob extends G5.j implements N5.p_2 {
    public Object scope;
    public final DramaEndRecommendFragment fragment;

    public DramaEndRecommendLaunchJob(DramaEndRecommendFragment dramaEndRecommendFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = dramaEndRecommendFragment;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        DramaEndRecommendLaunchJob dramaEndRecommendLaunchJob = new DramaEndRecommendLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this field back to W5.r_2, so create has to set it before the body
        // runs.
        dramaEndRecommendLaunchJob.scope = obj;
        return dramaEndRecommendLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a new instance, so one job object can run more than once without
        // sharing a scope.
        return ((DramaEndRecommendLaunchJob) create((W5.r_2) obj, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 coroutineSuspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        W5.s_2.l(coroutineScope, null, new DramaEndRecommendStateCollector(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new DramaEndTitleCollector(this.fragment, null), 3);
        return A5.q_2.a;
    }
}
