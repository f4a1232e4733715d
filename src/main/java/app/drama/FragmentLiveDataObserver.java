/*
 * One LiveData observer reused by several screens, in which type picks both the target's class and
 * the reaction; onChanged casts target to that class, so the pair must match when the observer is
 * built. Type 0 passes a Boolean to a VideoPlayFragment's video size mode, and 1 starts a WeChat
 * login on a LoginGetSmsFragment with a non-empty string. Type 2 reloads MineFragment data, 3
 * leaves or handles a MineInfoFragment, 4 closes a SettingFragment, and 5 reloads a WebFragment.
 * Any other type handles a WeChat pay result string.
 */
package app.drama;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.drama.VideoPlayFragment;
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment;
import cn.prirorel.netslsj.page.mine.MineInfoFragment;
import cn.prirorel.netslsj.page.mine.SettingFragment;
import cn.prirorel.netslsj.page.web.WebFragment;
import app.mine.MineFragment;
import app.util.AppLogger;
import payment.WechatPayController;
import payment.WechatPayResultCollector;

public final class FragmentLiveDataObserver implements Observer {

    public final int type;

    /**
     * Typed as Object because it holds a different class for each type; a target that does not
     * match its type makes onChanged throw ClassCastException.
     */
    public final Object target;

    public FragmentLiveDataObserver(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                VideoPlayFragment.Companion companion = VideoPlayFragment.Companion;
                ((VideoPlayFragment) target).getViewModel().updateVideoSizeMode(booleanValue);
                return;
            case 1:
                String str = (String) obj;
                // An empty string is ignored, so no login is attempted.
                if (str.length() != 0) {
                    LoginGetSmsFragment.Companion companion1 = LoginGetSmsFragment.Companion;
                    ((LoginGetSmsFragment) target).getViewModel().doWeChatLogin(str);
                    return;
                }
                return;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MineFragment mineFragment = (MineFragment) target;
                // False calls only setupMineBaseInfo, and true fetches both the user info and the
                // user's dramas.
                if (!booleanValue2) {
                    mineFragment.getMineViewModel().setupMineBaseInfo();
                    return;
                } else {
                    mineFragment.getMineViewModel().getUserInfo();
                    mineFragment.getMineViewModel().getMineDramas();
                    return;
                }
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MineInfoFragment mineInfoFragment = (MineInfoFragment) target;
                // False leaves the page. True refreshes the user info instead.
                if (!booleanValue3) {
                    mineInfoFragment.backToPreviousPage();
                    return;
                } else {
                    mineInfoFragment.handleAction();
                    return;
                }
            case 4:
                ((Boolean) obj).booleanValue();
                SettingFragment settingFragment = (SettingFragment) target;
                // The Boolean's value is ignored, so any non-null post runs this check; a null
                // current entry means no navigation.
                androidx.navigation.NavBackStackEntry currentEntry = settingFragment.getNavController().getCurrentBackStackEntry();
                // Only leaves while the settings page is the current destination.
                if (currentEntry != null && currentEntry.getDestination().getId() == R.id.setting_fragment) {
                    settingFragment.backToPreviousPage();
                    return;
                }
                return;
            // As in type 4, the value is only unboxed, so any non-null Boolean reloads the page.
            case 5:
                ((Boolean) obj).booleanValue();
                ((WebFragment) target).reloadPage();
                return;
            default:
                String str2 = (String) obj;
                AppLogger.log("wechat pay result observer: " + str2, "wechatPay");
                WechatPayController wechatPayController = (WechatPayController) target;
                // The result is handled in a coroutine on the owner's lifecycle scope, so it is
                // cancelled if that lifecycle is destroyed, and onChanged returns without waiting
                // for it.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wechatPayController.getOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WechatPayResultCollector(wechatPayController, str2, null));
                return;
        }
    }
}
