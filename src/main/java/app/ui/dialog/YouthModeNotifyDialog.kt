/*
 * Non-cancelable youth-mode notice. A throttled tap on its description view asks navigator to open
 * youth mode settings, then dismisses the dialog.
 */
package app.ui.dialog

import app.component.YouthModeNavigator
import app.util2.reactiveThrottle
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogYouthModeNotifyBinding

/**
 * 青少年模式提示对话框
 */
class YouthModeNotifyDialog : BaseBindDialog<DialogYouthModeNotifyBinding>() {

    /**
     * Set by the caller before showing; if null, a tap only dismisses.
     */
    var navigator: YouthModeNavigator? = null

    override fun initView2() {

    }

    override fun isCancelableByDefault(): Boolean = false

    override fun initEvent() {
        reactiveThrottle({
            this.navigator?.openYouthModeSetting()
            this.dismiss()
        }, binding.descriptionView, false)
    }

}
