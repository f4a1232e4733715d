/*
 * Coroutine body that launches five children in its scope for the home fragment:
 * HomeClickToPageCollector, HomeUiStateCollector, HomeListCollector2, HomeExpandCoverCollector and
 * HomeBannerHeightCollector. It returns without waiting for any of them. create makes a fresh copy
 * bound to a scope, and invoke creates and runs that copy in one step.
 */
package app.home.coroutines;

import cn.prirorel.netslsj.page.home.HomeFragment;

public final class HomeObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    /**
     * This is null on an instance built only by the constructor. create fills it on the copy it
     * returns, and invokeSuspend uses it as the launch scope.
     */
    public Object scope;

    public HomeObserverCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        HomeObserverCoroutine homeObserverCoroutine = new HomeObserverCoroutine(this.fragment, continuation);
        homeObserverCoroutine.scope = scope;
        return homeObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Throws ClassCastException unless the scope is a kotlinx.coroutines.CoroutineScope and the continuation an kotlin.coroutines.Continuation.
        return ((HomeObserverCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any child is launched.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        HomeFragment homeFragment = this.fragment;
        // Each launch uses DEFAULT start and an empty extra context, so every child takes its
        // context from the scope. The returned Jobs are not kept.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeClickToPageCollector(homeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeUiStateCollector(homeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeListCollector2(homeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeExpandCoverCollector(homeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeBannerHeightCollector(homeFragment, null));
        // Returns Unit at once, without suspending or joining the launched children.
        return kotlin.Unit.INSTANCE;
    }
}
