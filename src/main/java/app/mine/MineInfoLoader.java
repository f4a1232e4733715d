/*
 * Starts the data loads for a MineInfoFragment as a two-argument suspend lambda. invoke makes a
 * fresh copy bound to the given CoroutineScope and runs its body at once. The body launches a
 * MineInfoUserLoader and a MineInfoBalanceLoader as two independent coroutines in that scope, then
 * returns Unit without waiting for them.
 */
package app.mine;

import cn.prirorel.netslsj.page.mine.MineInfoFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MineInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MineInfoFragment fragment;

    public MineInfoLoader(MineInfoFragment mineInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mineInfoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MineInfoLoader mineInfoLoader = new MineInfoLoader(this.fragment, continuation);
        mineInfoLoader.scope = obj;
        return mineInfoLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MineInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither loader starts.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // launch returns without suspending. The user and balance loads run concurrently as
        // children of the scope and end when the scope is cancelled.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineInfoUserLoader(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MineInfoBalanceLoader(this.fragment, null));
        return Unit.INSTANCE;
    }
}
