package app.drama;

/**
 * Starts the page-load, recommended-dramas and click collectors for RecommendFragment, in that
 * order, in the scope given to create.
 */
public final class ObserveFlowsLaunchJob extends G5.j implements N5.p_2 {
    public Object scope;
    public final RecommendFragment fragment;

    public ObserveFlowsLaunchJob(RecommendFragment recommendFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = recommendFragment;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        ObserveFlowsLaunchJob observeFlowsLaunchJob = new ObserveFlowsLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this back to W5.r_2, so it must be set before the body runs.
        observeFlowsLaunchJob.scope = obj;
        return observeFlowsLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObserveFlowsLaunchJob) create((W5.r_2) obj, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 coroutineSuspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        // The body has no suspension point, so it always finishes in one pass and returns
        // A5.q_2.a.
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        W5.s_2.l(coroutineScope, null, new DramaEndPageLoadCollector(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new DramaEndRecommendDramasCollector(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new DramaEndClickCollector(this.fragment, null), 3);
        return A5.q_2.a;
    }
}
