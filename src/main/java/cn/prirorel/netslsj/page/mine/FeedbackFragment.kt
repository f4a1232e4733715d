package cn.prirorel.netslsj.page.mine

import Q2.useScrollJumpHelper

import V1.HiltFeedbackFragment

import W1.FeedbackQuestionTypeAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.prirorel.netslsj.databinding.FragmentFeedbackBinding
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel

import f5.ScrollJumpHelper

import kotlinx.coroutines.launch

class FeedbackFragment : HiltFeedbackFragment<FragmentFeedbackBinding>() {

    private val viewModel by viewModels<FeedbackViewModel>()

    private val feedbackAdapter =
        FeedbackQuestionTypeAdapter(emptyList()).also { it.currIndex = -1 }

    private var scrollHelper: ScrollJumpHelper? = null

    override fun initView3() {

        binding.fragment = this
        binding.viewModel = viewModel
    }

    override fun initData() {
        // A tap only goes to the view model. The checked state comes back through userTypeFlow.
        feedbackAdapter.item1Listener = {
            viewModel.selectQuestionType(it)
        }
    }

    override fun initArgs() {
        scrollHelper = binding.svContainer.useScrollJumpHelper { loadData() }

        binding.imageRecycler.adapter = feedbackAdapter
    }

    override fun hasLoadingView(): Boolean {
        return true
    }

    override fun initView() {

        lifecycleScope.launch {
            viewModel.userTypeFlow.collect {
                // If several items are checked, the last one wins. If none is, currIndex keeps its
                // earlier value. A null list skips the loop and is passed to submitList as it is.
                it?.forEachIndexed { index, t ->
                    if (t.isChecked) {
                        feedbackAdapter.currIndex = index
                    }
                }
                feedbackAdapter.submitList(it)
            }
        }
    }

    override fun loadData() {
        viewModel.getQuestionType()
    }

}
