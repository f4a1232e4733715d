package app.home.coroutines

import androidx.lifecycle.ViewModelProvider
import app.ui.TemplateCurImageInfo
import cn.prirorel.netslsj.page.home.TemplateHomeFragment
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The first topic page's leading picture (its banner or concat image) becomes the home page's top
 * background; no picture clears it. Other topic pages leave the home top alone.
 */
class TemplateFirstViewInfoCollector(private val fragment: TemplateHomeFragment, private val mode: Int) : FlowCollector<TemplateCurImageInfo?> {
    override suspend fun emit(value: TemplateCurImageInfo?) {
        if (!fragment.initListener) return
        val owner = fragment.parentFragment ?: fragment.requireActivity()
        ViewModelProvider(owner)[HomeViewModel::class.java].updateTopViewBg(value?.curSelectImgUrl ?: "", 0)
    }
}
