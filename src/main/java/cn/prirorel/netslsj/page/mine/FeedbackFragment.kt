/*
 * Feedback page: loads question types from FeedbackViewModel, shows them in a single-choice list
 * and reports the chosen type back to the view model. The four coroutines started in initView each
 * follow one stream from the view model. The scroll view's reload action calls loadData to fetch
 * the types again.
 */
package cn.prirorel.netslsj.page.mine

import app.ext.bindResults
import app.state.ResultsAdapter
import app.mine.FeedbackErrorStarter
import app.mine.FeedbackLoadingStarter
import app.mine.FeedbackStateStarter
import app.mine.FeedbackSubmitStarter

import app.mine.HiltFeedbackFragment

import adapter.FeedbackQuestionTypeAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import cn.prirorel.netslsj.databinding.FragmentFeedbackBinding
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel


import kotlinx.coroutines.launch

class FeedbackFragment : HiltFeedbackFragment<FragmentFeedbackBinding>() {

    val viewModel by viewModels<FeedbackViewModel>()

    val feedbackAdapter =
        FeedbackQuestionTypeAdapter(emptyList()).also { it.selectedPosition = -1 }

    var scrollHelper: ResultsAdapter? = null

    override fun initView3() {

        binding.setNavigator(this)
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        // A tap checks the row and tells the view model the chosen type.
        feedbackAdapter.item1Listener = {
            viewModel.updateSelectType(it)
        }
    }

    override fun initArgs() {
        // A reload from the scroll view calls loadData, which requests the question types again.
        scrollHelper = bindResults(binding.scrollView, { loadData() }, 15)

        binding.imageRecycler.adapter = feedbackAdapter
    }

    override fun hasLoadingView(): Boolean {
        return true
    }

    override fun initView() {

        // Load state, question types, loading dialog and the submit result (FeedbackEventCollector).
        lifecycleScope.launch { FeedbackStateStarter(this@FeedbackFragment).start() }
        lifecycleScope.launch { FeedbackErrorStarter(this@FeedbackFragment).start() }
        lifecycleScope.launch { FeedbackLoadingStarter(this@FeedbackFragment).start() }
        lifecycleScope.launch { FeedbackSubmitStarter(this@FeedbackFragment).start() }
    }

    override fun loadData() {
        viewModel.getQuestionType()
    }

}
