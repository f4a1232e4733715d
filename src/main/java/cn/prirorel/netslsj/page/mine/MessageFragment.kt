package cn.prirorel.netslsj.page.mine

import app.util2.CommonUtilsKt.setClickListener

import ui.main.MainPagerAdapter

import androidx.viewpager2.widget.ViewPager2

import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentMessageBinding

class MessageFragment : BaseDataBindFragment<FragmentMessageBinding>() {
    companion object {

        private const val MESSAGE_TYPE_SYSTEM: String = "system"
        private const val MESSAGE_TYPE_ORDER: String = "order"
    }

    /**
     * Insertion order fixes the page indexes: system is 0 and order is 1.
     */
    val tabFragments = LinkedHashMap<String, MessageListFragment>()

    override fun initView3() {

        binding.setFragment(this)
        // false marks the system tab as selected and true marks the order tab.
        binding.setSelected(false)

    }

    override fun initArgs() {

        tabFragments[MESSAGE_TYPE_SYSTEM] =
            MessageListFragment.newInstance(MESSAGE_TYPE_SYSTEM)
        tabFragments[MESSAGE_TYPE_ORDER] =
            MessageListFragment.newInstance(MESSAGE_TYPE_ORDER)

        // The page count is fixed at 2 to match the two tabs added above.
        binding.viewPager.adapter =
            MainPagerAdapter(this, 2)
        // The limit equals the tab count, so both pages are kept alive off screen.
        binding.viewPager.offscreenPageLimit = tabFragments.size

        binding.viewPager.currentItem =
            tabFragments.keys.indexOf(MESSAGE_TYPE_SYSTEM)

    }

    override fun initData() {

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 1, the order tab, sets selected to true. Any other page sets it to false.
                binding.setSelected(position == 1)

            }
        })

        setClickListener({
            // Tapping the tab that is already selected does nothing; the page change marks the tab.
            if (binding.viewPager.currentItem == 1) {
                return@setClickListener
            }
            binding.viewPager.currentItem = 1
        }, binding.tabTwoText, false)
        setClickListener({
            if (binding.viewPager.currentItem == 0) {
                return@setClickListener
            }
            binding.viewPager.currentItem = 0
        }, binding.tabOneText, false)

    }


}
