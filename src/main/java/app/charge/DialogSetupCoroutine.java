package app.charge;

public final class DialogSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VipPackageDialog dialog;
    public Object scope;

    public DialogSetupCoroutine(VipPackageDialog vipPackageDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = vipPackageDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create makes a new instance, so every run holds its own scope.
        DialogSetupCoroutine dialogSetupCoroutine = new DialogSetupCoroutine(this.dialog, continuation);
        // The scope passed to create is kept here and read back as W5.r_2 in invokeSuspend.
        dialogSetupCoroutine.scope = obj;
        return dialogSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DialogSetupCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Starts the three collectors of the dialog in the given scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // All three share this scope and this dialog.
        W5.s_2.l(coroutineScope, null, new ChargeUiStateLambda(this.dialog, null), 3);
        W5.s_2.l(coroutineScope, null, new PageLoadingLambda(this.dialog, null), 3);
        W5.s_2.l(coroutineScope, null, new LaunchPayLambda(this.dialog, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
