/*
 * Starts the gold coin detail work for a GoldCoinDetailFragment as a two-argument suspend lambda.
 * invoke builds a fresh copy bound to the given CoroutineScope and runs it at once. The body
 * launches a GoldCoinCollector and a GoldCoinDetailRefresher as two separate coroutines in that
 * scope, then returns Unit without waiting for either.
 */
package app.mine;

import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GoldCoinDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final GoldCoinDetailFragment fragment;

    public GoldCoinDetailLoader(GoldCoinDetailFragment goldCoinDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = goldCoinDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GoldCoinDetailLoader goldCoinDetailLoader = new GoldCoinDetailLoader(this.fragment, continuation);
        goldCoinDetailLoader.scope = obj;
        return goldCoinDetailLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoldCoinDetailLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // launch does not suspend, so both children start in default mode and run concurrently.
        // Both are children of the scope and are cancelled with it.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GoldCoinCollector(this.fragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GoldCoinDetailRefresher(this.fragment, null));
        return Unit.INSTANCE;
    }
}
