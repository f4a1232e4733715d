package app.util

import androidx.viewpager2.widget.ViewPager2
import app.pager.PageController

/**
 * Binds a PageController to [pager]; swiping stays off until pageCanScroll(true). [flags] is
 * passed by the caller (7) and not read.
 */
fun bindPageController(pager: ViewPager2, nextPage: Function0<Any?>, flags: Int): PageController {
    return PageController(pager, nextPage).apply { pageCanScroll(false) }
}
