package app.home.coroutines;

import cn.prirorel.netslsj.page.home.HomeFragment;

public final class HomeObserverCoroutine extends G5.j implements N5.p_2 {
    public final HomeFragment fragment;
    public Object scope;

    public HomeObserverCoroutine(HomeFragment homeFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final E5.d_2 create(Object scope, E5.d_2 continuation) {
        // Every start builds its own instance with the given scope; the fragment is shared, and
        // the scope is never reused.
        HomeObserverCoroutine homeObserverCoroutine = new HomeObserverCoroutine(this.fragment, continuation);
        homeObserverCoroutine.scope = scope;
        return homeObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Throws ClassCastException unless the scope is a W5.r_2 and the continuation an E5.d_2.
        return ((HomeObserverCoroutine) create((W5.r_2) scope, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F5.a_2 coroutineSingletons = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(result);
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        HomeFragment homeFragment = this.fragment;
        // The five collectors are started in this order with one scope and fragment, and the
        // method returns right after the last call.
        W5.s_2.l(coroutineScope, null, new HomeClickToPageCollector(homeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new HomeUiStateCollector(homeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new HomeListCollector2(homeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new HomeExpandCoverCollector(homeFragment, null), 3);
        W5.s_2.l(coroutineScope, null, new HomeBannerHeightCollector(homeFragment, null), 3);
        return A5.q_2.a;
    }
}
