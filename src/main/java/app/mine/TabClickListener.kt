/*
 * Switches the message screen's pager to the order tab when index is 0, or to the system tab
 * otherwise, with no scroll animation.
 */
package app.mine

import android.view.View
import cn.prirorel.netslsj.page.mine.MessageFragment

class TabClickListener(
    private val fragment: MessageFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.binding.viewPager.setCurrentItem(fragment.tabFragments.keys.indexOf("order"), false)
            else -> fragment.binding.viewPager.setCurrentItem(fragment.tabFragments.keys.indexOf("system"), false)
        }
    }
}
