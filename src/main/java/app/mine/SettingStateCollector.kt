package app.mine

import cn.prirorel.netslsj.page.mine.SettingFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body: each version config the settings page binds shows at once (the version row reads the view model). */
class SettingStateCollector(private val fragment: SettingFragment, c: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.settingViewModel.updateVersionUIState.collect { fragment.binding.executePendingBindings() }
    }
}
