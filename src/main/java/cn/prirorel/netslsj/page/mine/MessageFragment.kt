/*
 * Message centre with two tabs, system and order, each a MessageListFragment shown in a
 * ViewPager2. tabFragments is a LinkedHashMap, so it keeps insertion order: system is index 0 and
 * order is index 1.
 */
package cn.prirorel.netslsj.page.mine

import app.util2.CommonUtilsKt.setClickListener

import ui.main.MainPagerAdapter

import app.mine.TabClickListener
import app.mine.TabPageChangeCallback

import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentMessageBinding

class MessageFragment : BaseDataBindFragment<FragmentMessageBinding>() {
    companion object {

        private const val MESSAGE_TYPE_SYSTEM: String = "system"
        private const val MESSAGE_TYPE_ORDER: String = "order"
    }

    val tabFragments = LinkedHashMap<String, MessageListFragment>()

    override fun initView3() {

        binding.setFragment(this)
        binding.setSelected(false)

    }

    override fun initArgs() {

        tabFragments[MESSAGE_TYPE_SYSTEM] =
            MessageListFragment.newInstance(MESSAGE_TYPE_SYSTEM)
        tabFragments[MESSAGE_TYPE_ORDER] =
            MessageListFragment.newInstance(MESSAGE_TYPE_ORDER)

        binding.viewPager.adapter =
            MainPagerAdapter(this, 2)
        // With two tabs this limit is 2, so the page that is not on screen stays created while the
        // other one shows.
        binding.viewPager.offscreenPageLimit = tabFragments.size

        // indexOf on the insertion-ordered keys returns 0 here, so the pager opens on the system
        // tab.
        binding.viewPager.currentItem =
            tabFragments.keys.indexOf(MESSAGE_TYPE_SYSTEM)

    }

    override fun initData() {

        // The order page marks the order tab (TabPageChangeCallback); the two tabs select their
        // pages (TabClickListener 0: order, 1: system).
        binding.viewPager.registerOnPageChangeCallback(TabPageChangeCallback(this))

        setClickListener(TabClickListener(this, 0), binding.tabTwoText, false)
        setClickListener(TabClickListener(this, 1), binding.tabOneText, false)

    }


}
