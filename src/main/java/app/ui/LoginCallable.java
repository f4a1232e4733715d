/*
 * Turns one of three LoginViewModel actions into a no-argument Kotlin function. The action is
 * chosen by the index fixed at construction, and invoke returns whatever that static method
 * returns.
 */
package app.ui;

import cn.prirorel.netslsj.viewmodel.LoginViewModel;

import kotlin.jvm.functions.Function0;

public final class LoginCallable implements Function0 {

    public final int index;

    public final LoginViewModel model;

    public LoginCallable(LoginViewModel model,int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (index){
            case 0:
                return LoginViewModel.onPhoneLoginClick(model);
            case 1:
                return LoginViewModel.onWeChatLoginClick(model);
            // Every index other than 0 or 1, including negatives, toggles the agreement.
            default:
                return LoginViewModel.toggleAgreement(model);
        }
    }
}
