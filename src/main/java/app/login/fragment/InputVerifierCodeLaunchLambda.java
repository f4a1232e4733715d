/*
 * Coroutine body that, when run in a scope, launches one child coroutine there running
 * InputVerifierCodeFragmentClickCollector for the fragment and returns Unit without waiting for
 * it. create builds a fresh copy per run holding the scope, and invoke runs create and then
 * invokeSuspend.
 */
package app.login.fragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment;

public final class InputVerifierCodeLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LoginInputVerifierCodeFragment fragment;

    public InputVerifierCodeLaunchLambda(LoginInputVerifierCodeFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        InputVerifierCodeLaunchLambda lambda = new InputVerifierCodeLaunchLambda(fragment, continuation);
        // The receiver scope is stored here; invokeSuspend later casts it to CoroutineScope, so a
        // value of another type fails at that point.
        lambda.scope = value;
        return (kotlin.coroutines.Continuation) lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InputVerifierCodeLaunchLambda) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p1);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // With an empty extra context and the default start, the child is scheduled immediately
        // and is cancelled when the scope is.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InputVerifierCodeFragmentClickCollector(this.fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
