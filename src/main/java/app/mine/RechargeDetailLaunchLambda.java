/*
 * Coroutine body that, started in a scope, launches two child coroutines for the recharge-detail
 * fragment: a RechargeDetailStateCollector and a RechargeDetailListCollector. create makes a fresh
 * copy bound to the given scope, invoke runs that copy's body directly, and invokeSuspend reads
 * the stored scope to launch both children and returns Unit without waiting for them.
 */
package app.mine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import scopes.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import cn.prirorel.netslsj.page.mine.RechargeDetailFragment;

public final class RechargeDetailLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the body has to be reached
     * through invoke or create, not on an instance whose scope was never set.
     */
    public Object scope;
    public final RechargeDetailFragment fragment;

    public RechargeDetailLaunchLambda(RechargeDetailFragment rechargeDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = rechargeDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RechargeDetailLaunchLambda rechargeDetailLaunchLambda = new RechargeDetailLaunchLambda(this.fragment, continuation);
        rechargeDetailLaunchLambda.scope = obj;
        return rechargeDetailLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RechargeDetailLaunchLambda rechargeDetailLaunchLambda = (RechargeDetailLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; the body never suspends, so all its work is
        // done before Unit is returned.
        rechargeDetailLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before either child is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RechargeDetailFragment rechargeDetailFragment = this.fragment;
        CoroutineBuilders.launch(coroutineScope, null, new RechargeDetailStateCollector(rechargeDetailFragment, null), 3);
        // Neither launch is awaited, so both children start one after the other and then run side
        // by side within coroutineScope.
        CoroutineBuilders.launch(coroutineScope, null, new RechargeDetailListCollector(rechargeDetailFragment, null), 3);
        return Unit.INSTANCE;
    }
}
