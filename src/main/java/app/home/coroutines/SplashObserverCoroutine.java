package app.home.coroutines;

import cn.prirorel.netslsj.page.home.SplashFragment;

public final class SplashObserverCoroutine extends G5.j implements N5.p_2 {
    public final SplashFragment fragment;
    public Object scope;

    public SplashObserverCoroutine(SplashFragment splashFragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final E5.d_2 create(Object scope, E5.d_2 continuation) {
        // A new instance per start keeps each scope separate; this one is left unchanged.
        SplashObserverCoroutine splashObserverCoroutine = new SplashObserverCoroutine(this.fragment, continuation);
        splashObserverCoroutine.scope = scope;
        return splashObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashObserverCoroutine) create((W5.r_2) scope, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F5.a_2 coroutineSingletons = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(result);
        // A single collector is started with this scope and fragment, and the method returns
        // straight after.
        W5.s_2.l((W5.r_2) this.scope, null, new SplashConfigObserverCoroutine(this.fragment, null), 3);
        return A5.q_2.a;
    }
}
