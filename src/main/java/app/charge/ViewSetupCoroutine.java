/*
 * Suspend lambda, run with a CoroutineScope as its argument, that starts three child coroutines
 * for one GoldCoinPackageDialog: ChargeStateCollector, PageLoadingCollector and
 * PayProcessCollector, each given the same dialog and a null continuation. invoke builds a fresh
 * copy bound to the scope and runs it at once, so each run has its own scope field.
 */
package app.charge;

public final class ViewSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GoldCoinPackageDialog dialog;
    public Object scope;

    public ViewSetupCoroutine(GoldCoinPackageDialog goldCoinPackageDialog, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity, counting the scope argument and the continuation.
        super(2, continuation);
        this.dialog = goldCoinPackageDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ViewSetupCoroutine viewSetupCoroutine = new ViewSetupCoroutine(this.dialog, continuation);
        // The scope passed to create is kept here and read back as a CoroutineScope in invokeSuspend.
        viewSetupCoroutine.scope = obj;
        return viewSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Passing Unit as the result means throwOnFailure in invokeSuspend has nothing to rethrow.
        return ((ViewSetupCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Starts the three collectors of the dialog in the given scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // launch returns without waiting, so the three children run concurrently in
        // coroutineScope, are cancelled with it, and this body completes at once with Unit.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChargeStateCollector(this.dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoadingCollector(this.dialog, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayProcessCollector(this.dialog, null));
        return kotlin.Unit.INSTANCE;
    }
}
