/*
 * Marks the binding selected exactly when the newly shown position maps to the "order" key in
 * tabFragments' key order.
 */
package app.mine

import androidx.viewpager2.widget.ViewPager2
import cn.prirorel.netslsj.page.mine.MessageFragment

class TabPageChangeCallback(private val fragment: MessageFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.binding.setSelected(fragment.tabFragments.keys.toList()[position] == "order")
    }
}
