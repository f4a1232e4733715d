package app.pager

import androidx.viewpager2.widget.ViewPager2

/**
 * Paging of the drama pager: swiping stays off until the drama is loaded; [nextPage] moves on to
 * the next episode (the page's auto-advance).
 */
class PageController(val pager: ViewPager2, val nextPage: Function0<Any?>) {

    fun pageCanScroll(canScroll: Boolean) {
        pager.isUserInputEnabled = canScroll
    }
}
