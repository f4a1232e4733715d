/*
 * A suspend block that, when run in a coroutine scope, starts two child coroutines for the
 * youth-mode fragment, built from ClickToPageStarter and YouthModeToggleStarter. invoke binds a
 * fresh copy to the scope through create and runs its body once. The body never suspends and
 * returns Unit right after both launches.
 */
package app.mine;

import app.coroutines.CoroutineLauncher;
import app.util.CommonUtils;
import cn.prirorel.netslsj.page.mine.YouthModeFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class YouthModeLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read as the CoroutineScope the children are launched in.
     */
    public Object scope;
    public final YouthModeFragment fragment;

    public YouthModeLaunchLambda(YouthModeFragment youthModeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = youthModeFragment;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        YouthModeLaunchLambda youthModeLaunchLambda = new YouthModeLaunchLambda(this.fragment, continuation);
        youthModeLaunchLambda.scope = obj;
        return youthModeLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on its own copy from create, so this instance keeps no scope.
        YouthModeLaunchLambda youthModeLaunchLambda = (YouthModeLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        youthModeLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons trysuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resumed value before either child is launched.
        CommonUtils.throwOnFailure(obj);
        CoroutineScope c = (CoroutineScope) this.scope;
        YouthModeFragment fragment = this.fragment;
        // Both children get the same fragment, null and 3, and are started in this order without
        // being awaited.
        CoroutineLauncher.launch(c, null, new ClickToPageStarter(fragment, null), 3);
        CoroutineLauncher.launch(c, null, new YouthModeToggleStarter(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
