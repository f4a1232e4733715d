/*
 * Shows one topic's page as a titled shell whose container holds a TemplateHomeFragment for that
 * topic. Callers build it with newInstance or pass newBundle's arguments, and the view hooks then
 * read those arguments back to set the title and embed the child.
 */
package cn.prirorel.netslsj.page.subject

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentSubjectBinding
import cn.prirorel.netslsj.page.home.TemplateHomeFragment

class SubjectFragment : BaseDataBindFragment<FragmentSubjectBinding>() {

    companion object {
        fun newInstance(topicId: Int, topicName: String? = null): SubjectFragment {
            return SubjectFragment().apply {
                arguments = newBundle(topicId, topicName)
            }
        }

        /**
         * Keys written here must match the ones read in initView and initData; a null name is
         * stored and shows as an empty title.
         */
        fun newBundle(topicId: Int, topicName: String? = null): Bundle {
            return Bundle().apply {
                putInt("topic_id", topicId)
                putString("topic_name", topicName)
            }
        }
    }

    override fun initView3() {}

    override fun initView() {
        mBinding.setFragment(this)
        mBinding.setTitle(requireArguments().getString("topic_name") ?: "")
    }

    override fun initData() {
        val topicId = requireArguments().getInt("topic_id")
        val templateHomeFragment: Fragment = TemplateHomeFragment.newInstance(-1, topicId)
        childFragmentManager.commit {
            replace(mBinding.container.id, templateHomeFragment)
        }
    }
}
