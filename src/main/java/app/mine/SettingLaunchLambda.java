/*
 * Coroutine body that, started in a scope, launches one SettingStateCollector for the settings
 * fragment in that scope and returns Unit without waiting for it. create binds a fresh copy to the
 * given scope, and invoke runs that copy's body directly.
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
import cn.prirorel.netslsj.page.mine.SettingFragment;

public final class SettingLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the body has to be reached
     * through invoke or create.
     */
    public Object scope;
    public final SettingFragment fragment;

    public SettingLaunchLambda(SettingFragment settingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingLaunchLambda settingLaunchLambda = new SettingLaunchLambda(this.fragment, continuation);
        settingLaunchLambda.scope = obj;
        return settingLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingLaunchLambda settingLaunchLambda = (SettingLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingLaunchLambda.invokeSuspend(unit);
        // The result of invokeSuspend is discarded; the body only launches and never suspends, so
        // it has finished here.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before the collector is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, new SettingStateCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
