package app.drama;

import cn.prirorel.netslsj.page.drama.DramaFragment;

/**
 * Starts four coroutines for DramaFragment, in this order: click-to-page, selection dialog, detail
 * state and detail update. They run in the scope given to create.
 */
public final class DramaLaunchJob extends G5.j implements N5.p_2 {
    public Object scope;
    public final DramaFragment fragment;

    public DramaLaunchJob(DramaFragment dramaFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = dramaFragment;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        DramaLaunchJob dramaLaunchJob = new DramaLaunchJob(this.fragment, continuation);
        // invokeSuspend casts this back to W5.r_2, so create must set it before the body runs.
        dramaLaunchJob.scope = obj;
        return dramaLaunchJob;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DramaLaunchJob) create((W5.r_2) obj, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 coroutineSuspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        // The body has no suspension point, so it finishes in one pass and always returns
        // A5.q_2.a.
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        W5.s_2.l(coroutineScope, null, new DramaClickToPageCollector(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new DramaSelectionDialogCoroutine(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new DramaDetailStateCoroutine(this.fragment, null), 3);
        W5.s_2.l(coroutineScope, null, new DramaDetailUpdateCoroutine(this.fragment, null), 3);
        return A5.q_2.a;
    }
}
