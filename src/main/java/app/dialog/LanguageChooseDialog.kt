/*
 * Lets the user pick between two languages stored under "choose_language" and restarts
 * MainActivity when the choice changes. The "can_cancel" argument, true when absent, makes the
 * dialog cancellable and preselects the stored language. When it is false, the binding gets an
 * empty language and setSelected(false).
 */
package app.dialog

import android.content.Intent
import app.preload.KvStore
import app.ui.state.Language
import app.util2.CommonUtilsKt.setClickListener
import cn.prirorel.netslsj.MainActivity
import cn.prirorel.netslsj.NadirApplication
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogLanguageChooseBinding

class LanguageChooseDialog : BaseBindDialog<DialogLanguageChooseBinding>() {

    fun onLanguageSelected(language: Language) {
        // Reads the stored code, falling back to "uy" when nothing is saved.
        val oldLanguage = KvStore.decodeStringOrDefault("uy", "choose_language")
        if (oldLanguage == language.code) {
            initView()
            // The first-start dialog cannot be cancelled: choosing the current language closes it.
            if (!isCancelableByDefault()) dismissSafely()
            return
        }
        // Cached home data is language specific
        KvStore.mmkv().removeValuesForKeys(
            arrayOf(
                "last_cache_home_title_time",
                "last_cache_home_template_time",
                "cache_home_title_list",
                "cache_home_template_list"
            )
        )
        KvStore.encodeString(language.code, "choose_language")
        // The new code is written before the restart. With no current activity, only the stored
        // value and cleared cache change.
        initView()
        val activity = NadirApplication.currentActivity
        if (activity != null) {
            activity.finish()
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    override fun setupBinding() {
        binding.setDialog(this)
        // Missing arguments count as cancellable, the same rule isCancelableByDefault applies.
        val canCancel = arguments?.getBoolean("can_cancel", true) ?: true
        binding.setLanguage(if (canCancel) {
            KvStore.decodeStringOrDefault("uy", "choose_language")
        } else {
            ""
        })
        binding.setSelected(canCancel)
    }

    override fun isCancelableByDefault(): Boolean {
        return arguments?.getBoolean("can_cancel", true) ?: true
    }

    override fun bindClickListeners() {
        setClickListener({ _ -> onLanguageSelected(Language.UY) }, binding.uyLabel, false)
        setClickListener({ _ -> onLanguageSelected(Language.ZH) }, binding.zhLabel, false)
    }
}
