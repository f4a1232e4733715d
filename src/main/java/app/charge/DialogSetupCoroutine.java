package app.charge;

public final class DialogSetupCoroutine extends G5.j implements N5.p_2 {
    public final VipPackageDialog dialog;
    public Object scope;

    public DialogSetupCoroutine(VipPackageDialog vipPackageDialog, E5.d_2 continuation) {
        super(2, continuation);
        this.dialog = vipPackageDialog;
    }

    @Override
    public final E5.d_2 create(Object obj, E5.d_2 continuation) {
        // Each create makes a new instance, so every run holds its own scope.
        DialogSetupCoroutine dialogSetupCoroutine = new DialogSetupCoroutine(this.dialog, continuation);
        // The scope passed to create is kept here and read back as W5.r_2 in invokeSuspend.
        dialogSetupCoroutine.scope = obj;
        return dialogSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DialogSetupCoroutine) create(obj, (E5.d_2) continuation)).invokeSuspend(A5.q_2.a);
    }

    // Starts the three collectors of the dialog in the given scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(obj);
        W5.r_2 coroutineScope = (W5.r_2) this.scope;
        // All three share this scope and this dialog.
        W5.s_2.l(coroutineScope, null, new ChargeUiStateLambda(this.dialog, null), 3);
        W5.s_2.l(coroutineScope, null, new PageLoadingLambda(this.dialog, null), 3);
        W5.s_2.l(coroutineScope, null, new LaunchPayLambda(this.dialog, null), 3);
        return A5.q_2.a;
    }
}
