/*
 * Collects the view model's hideSoftKeyboard flow into a SearchFragmentStateCollector in mode 0,
 * which hides the keyboard. The CoroutineScope form lets the class serve as a launch block, and it
 * ignores the scope argument.
 */
package app.search.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import cn.prirorel.netslsj.page.search.SearchFragment

/* 是否需要隐藏软键盘数据采集 */
class HideSoftKeyboardCollector(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (the decompiled observer coroutines start it so). */
    constructor(fragment: SearchFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        return fragment.viewModel.hideSoftKeyboard.collect(SearchFragmentStateCollector(fragment, 0))
    }
}
