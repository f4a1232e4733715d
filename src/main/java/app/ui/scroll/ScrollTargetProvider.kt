package app.ui.scroll

import android.view.View

/** A container that tells a nested-scroll parent which child views scroll. */
interface ScrollTargetProvider {
    fun getCurrentScrollerView(): View
    fun getScrolledViews(): List<View>
}
