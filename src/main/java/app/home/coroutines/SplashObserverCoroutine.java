/*
 * Coroutine body that launches one child in its scope. That child runs
 * SplashConfigObserverCoroutineKt.observeConfig for the splash fragment, and the body returns Unit
 * without waiting. create binds a fresh copy to a scope, and invoke creates and runs it in one
 * step.
 */
package app.home.coroutines;

import cn.prirorel.netslsj.page.home.SplashFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SplashObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;
    /**
     * This is null until create sets it on the copy. invokeSuspend then uses it as the launch
     * scope.
     */
    public Object scope;

    public SplashObserverCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SplashObserverCoroutine splashObserverCoroutine = new SplashObserverCoroutine(this.fragment, continuation);
        splashObserverCoroutine.scope = scope;
        return splashObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        return ((SplashObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is launched.
        ResultKt.throwOnFailure(result);
        // The lambda ignores its scope argument and passes only its continuation to observeConfig,
        // together with the fragment.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> SplashConfigObserverCoroutineKt.observeConfig(this.fragment, c));
        return Unit.INSTANCE;
    }
}
