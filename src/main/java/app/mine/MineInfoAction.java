/*
 * Runs one of several MineInfoFragment actions chosen by the id given at construction. Every id
 * except 1 calls the fragment's handleAction; id 1 clears the stored account and starts a visitor
 * login.
 */
package app.mine;

import app.preload.KvStore;
import cn.prirorel.netslsj.page.mine.MineInfoFragment;
import cn.prirorel.netslsj.viewmodel.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MineInfoAction implements Function0 {
    public final int actionId;
    public final MineInfoFragment fragment;

    public MineInfoAction(MineInfoFragment mineInfoFragment, int i) {
        this.actionId = i;
        this.fragment = mineInfoFragment;
    }

    /**
     * Same as invoke; the result is Unit for every id.
     */
    public final Object reload() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.fragment.handleAction();
                return Unit.INSTANCE;
            case 1: {
                // Drop the stored account, then sign in again as a visitor
                String[] userKeys = {"user_name", "user_id_string", "user_id", "user_token", "login_type"};
                // The keys are removed before doVisitorLogin is called, so the store holds none of
                // these five keys when that login starts.
                KvStore.getDefault().removeValuesForKeys(userKeys);
                this.fragment.getLoginViewModel().doVisitorLogin();
                return Unit.INSTANCE;
            }
            case 2:
                this.fragment.handleAction();
                return Unit.INSTANCE;
            // Any id outside 0 to 2 falls back to handleAction as well.
            default:
                this.fragment.handleAction();
                return Unit.INSTANCE;
        }
    }
}
