/*
 * A placeholder home page with no setup of its own: initView3 is empty and newInstance just builds
 * an instance.
 */
package cn.prirorel.netslsj.page.home

import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentHomeEmptyBinding

class HomeEmptyFragment: BaseDataBindFragment<FragmentHomeEmptyBinding>() {
    override fun initView3() {}

    companion object{
        fun newInstance():HomeEmptyFragment{
            return HomeEmptyFragment()
        }
    }
}
