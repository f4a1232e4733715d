package app.common

import app.pager.PageController
import androidx.viewpager2.widget.ViewPager2
import app.state.ResultsAdapter
import app.ui.state.PageLoadUIState

/** The drama pager follows its load state: it can be swiped once the drama is loaded. */
fun PageController.applyLoadState(state: PageLoadUIState) {
    if (state.loaded) pageCanScroll(true)
}

/** The Recommend tab's pager shows its clips once loaded; after a failed load a tap retries. */
fun ViewPager2.registerLoadState(retry: Function0<Any?>): ResultsAdapter = ResultsAdapter(this) { retry() }
