/*
 * Coroutine body on SettingViewModel that replaces the current login with a visitor login. It
 * shows the page loading dialog, normalizes the stored login users, deletes the saved user keys
 * from MMKV, and then starts doVisitorLogin on the same model.
 */
package app.ui;

import app.preload.KvStore;
import app.user.UserSession;

import cn.prirorel.netslsj.viewmodel.SettingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class VisitorLogoutLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingViewModel model;

    public VisitorLogoutLoader(SettingViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VisitorLogoutLoader(this.model, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VisitorLogoutLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        this.model.showPageLoadingDialog();
        ((Number) KvStore.get(-1, "user_id")).intValue();
        UserSession.normalizeLoginUsers();
        // These keys are removed before doVisitorLogin runs, so the visitor login starts without a
        // saved name, id, id string, token or login type.
        String[] valuesToDel = new String[]{"user_name", "user_id_string", "user_id", "user_token", "login_type"};
        KvStore.getMmkv().removeValuesForKeys(valuesToDel);
        this.model.doVisitorLogin();
        return Unit.INSTANCE;
    }
}
