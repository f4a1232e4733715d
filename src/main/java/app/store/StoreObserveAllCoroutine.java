/*
 * Coroutine body that starts all store fragment observers. Run in a scope, it launches seven
 * collector coroutines, each bound to the same fragment, and returns without waiting for any of
 * them.
 */
package app.store;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import scopes.CoroutineBuilders;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cn.prirorel.netslsj.page.store.StoreFragment;

public final class StoreObserveAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreFragment fragment;
    /**
     * Receiver scope, set only by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public StoreObserveAllCoroutine(StoreFragment storeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = storeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreObserveAllCoroutine storeObserveAllCoroutine = new StoreObserveAllCoroutine(this.fragment, continuation);
        storeObserveAllCoroutine.scope = obj;
        return storeObserveAllCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StoreObserveAllCoroutine coroutine = (StoreObserveAllCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final StoreFragment storeFragment = this.fragment;
        // Children of the given scope: they run concurrently, none waits for another, and
        // cancelling the scope cancels all seven.
        CoroutineBuilders.launch(coroutineScope, null, new RetainUiStateCollector(storeFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new ClickToPageCollector(storeFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new PageLoadingCollector(storeFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new StorePageCollector(storeFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new ChargeCollector(storeFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new StorePageStateCollector(storeFragment, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new LifecycleStartedCollector(storeFragment, null), 3);
        return Unit.INSTANCE;
    }
}
