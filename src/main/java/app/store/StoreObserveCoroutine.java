/*
 * Coroutine body that launches a single StoreCoroutine for the store fragment in the scope it is
 * started in, then completes without waiting for it.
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

public final class StoreObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreFragment fragment;
    /**
     * Receiver scope, assigned in create before invokeSuspend casts and uses it.
     */
    public Object scope;

    public StoreObserveCoroutine(StoreFragment storeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = storeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start, holding the new continuation and scope.
        StoreObserveCoroutine storeObserveCoroutine = new StoreObserveCoroutine(this.fragment, continuation);
        storeObserveCoroutine.scope = obj;
        return storeObserveCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Calls the body directly and returns Unit; the body has no suspension point.
        StoreObserveCoroutine coroutine = (StoreObserveCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final StoreFragment storeFragment = this.fragment;
        // Launched as a child of the scope, so it is cancelled with it; this body does not await
        // it.
        CoroutineBuilders.launch(coroutineScope, null, new StoreCoroutine(storeFragment, null), 3);
        return Unit.INSTANCE;
    }
}
