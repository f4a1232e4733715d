package app.home.coroutines;

import cn.prirorel.netslsj.page.home.TemplateHomeFragment;

public final class TemplateObserverCoroutine extends G5.j implements N5.p_2 {
    public final TemplateHomeFragment fragment;
    public Object scope;

    public TemplateObserverCoroutine(TemplateHomeFragment templateHomeFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = templateHomeFragment;
    }

    @Override
    public final E5.d_2 create(Object scope, E5.d_2 continuation) {
        // Each start gets a new instance holding the given scope; this instance's scope is left as
        // it was.
        TemplateObserverCoroutine templateObserverCoroutine = new TemplateObserverCoroutine(this.fragment, continuation);
        templateObserverCoroutine.scope = scope;
        return templateObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a W5.r_2 and the continuation an E5.d_2, or these casts throw.
        return ((TemplateObserverCoroutine) create((W5.r_2) scope, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F5.a_2 coroutineSingletons = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(result);
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        TemplateHomeFragment templateHomeFragment = this.fragment;
        // All five calls get the same scope and fragment, in this fixed order; nothing between
        // them suspends.
        W5.s_2.l(coroutineScope, null, new TemplateStateCollector(templateHomeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new TemplateListCollector(templateHomeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new TemplateExpandCollector(templateHomeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new TemplateClickToPageCollector(templateHomeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new TemplateRepeatOnLifecycleLauncher(templateHomeFragment, null), 3);
        return A5.q_2.a;
    }
}
