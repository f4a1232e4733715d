/*
 * Coroutine body that reads the preload cache size from PreloadManager and sets it as the title on
 * the settings fragment's binding. It keeps no scope: create drops the scope argument and returns
 * a fresh copy, and invoke runs that copy's body once and returns Unit.
 */
package app.mine;

import app.preload.PreloadManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import cn.prirorel.netslsj.databinding.FragmentSettingBinding;
import cn.prirorel.netslsj.page.mine.SettingFragment;

public final class SettingBindingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingFragment fragment;

    public SettingBindingLambda(SettingFragment settingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored because the body never uses it.
        return new SettingBindingLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingBindingLambda settingBindingLambda = (SettingBindingLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the title has been set before invoke returns.
        settingBindingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, so the binding is left unchanged in that
        // case.
        ResultUtils.throwOnFailure(obj);
        String cacheSize = PreloadManager.getCacheSize();
        ((FragmentSettingBinding) this.fragment.getBinding()).setTitle(cacheSize);
        return Unit.INSTANCE;
    }
}
