/*
 * Maps an integer action code to one splash-screen step, which runs when the instance is invoked.
 * Codes 0 and 1 open the web fragment with a stored document address. Code 2 records consent,
 * starts the SDKs and the app, then shows the language dialog once. Any other code leaves the
 * splash for home, and code 2 creates a code-3 instance so that this move waits for the dialog to
 * close.
 */
package app.home.coroutines

import android.os.Bundle
import app.component.getInstance
import app.dialog.LanguageChooseDialog
import app.preload.KvStore
import app.util.AppLogger
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.home.SplashFragment
import cn.prirorel.netslsj.page.web.WebFragment

/**
 * Implements a no-argument function type, so an instance can be called directly or handed over as
 * a plain callback.
 */
class SplashActionLambda(
    private val fragment: SplashFragment,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> { // 用户协议
                fragment.navigateToWithBundle(
                    R.id.webFragment,
                    WebFragment.newBundle(KvStore.get("https://h5.app.example/doc/user", "user_agree_policy") as String)
                )
            }
            1 -> { // 隐私政策
                fragment.navigateToWithBundle(
                    R.id.webFragment,
                    WebFragment.newBundle(KvStore.get("https://h5.app.example/doc/privacyPolicy", "privacy_policy") as String)
                )
            }
            2 -> { // 同意协议 → 初始化SDK → 语言选择 → 跳转
                // observeConfig reads this key on each configComplete emission, so from this point
                // its emissions also call initApp.
                KvStore.put(true, "agree_privacy_service")
                NadirApplication.getInstance().initSdks()
                AppLogger.log("splash after init", "OaidSdkHelper")
                fragment.initApp()
                val afterLangChosen = SplashActionLambda(fragment, 3)
                if (KvStore.get(false, "SHOWED_HOME_LANGUAGE_POP") as Boolean) {
                    afterLangChosen()
                } else {
                    // The flag is set before the dialog is shown, so later runs of action 2 skip
                    // the dialog and go straight to action 3.
                    KvStore.put(true, "SHOWED_HOME_LANGUAGE_POP")
                    val dialog = LanguageChooseDialog().apply {
                        arguments = Bundle().apply {
                            putBoolean("can_cancel", false)
                        }
                        // The dialog cannot be cancelled, and its dismiss callback runs action 3,
                        // so home navigation happens only after it closes.
                        dismissCallback = { afterLangChosen() }
                    }
                    dialog.show(fragment.childFragmentManager, "LanguageChooseDialog")
                }
            }
            else -> { // 语言对话后的跳转
                fragment.outSelfAndNavigateTo(R.id.homeFragment)
            }
        }
    }
}
