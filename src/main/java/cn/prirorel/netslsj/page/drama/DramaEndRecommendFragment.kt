/*
 * Shows the end-of-drama recommendation list for the drama id passed in its arguments, together
 * with a countdown that runs only while the page is resumed. Arguments are set through
 * newInstance. The list itself loads in loadData, and the finished flag is handed to the ViewModel
 * in initView. When the ViewModel emits true on needCloseAllDialog, the whole host activity is
 * finished, not just this fragment.
 */
package cn.prirorel.netslsj.page.drama

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.charge.DispatchingListener
import app.drama.BaseBindingFragment
import app.drama.DramaEndRecommendAdapter
import app.drama.DramaEndRecommendStateCollector
import app.drama.DramaEndTitleCollector
import app.drama.EndRecommendScrollListener
import cn.prirorel.netslsj.databinding.FragmentDramEndRecommendBinding
import cn.prirorel.netslsj.viewmodel.DramaEndViewModel
import kotlinx.coroutines.launch

class DramaEndRecommendFragment : BaseBindingFragment<FragmentDramEndRecommendBinding>() {

    val viewModel: DramaEndViewModel by viewModels()

    /**
     * Starts empty; the launch job in initObserver is what feeds it recommendations.
     */
    val adapter: DramaEndRecommendAdapter = DramaEndRecommendAdapter(emptyList())

    override fun initBinding() {
        binding.navigator = this
        binding.setViewModel(viewModel)
    }

    override fun initView2(): Boolean = false

    /** Before a recommended drama opens (DispatchingListener mode 9): this drama page is left, as the countdown does. */
    fun clearState() {
        backToPreviousPage()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the countdown job exists only while the page is in the
        // foreground and is stopped whenever it leaves it.
        viewModel.stopJobAndResetRemainTime()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startRemainTimeCountDownJob()
    }

    override fun initData() {
        binding.recommendList.addOnScrollListener(EndRecommendScrollListener(this))
        adapter.onItemClick = DispatchingListener(9, this)
    }

    override fun initView() {
        // A missing arguments bundle or a missing key both give false.
        viewModel.setupDramaFinished(arguments?.getBoolean("update_finished") ?: false)
        binding.recommendList.adapter = adapter
    }

    override fun initObserver() {
        // The recommendations and the countdown title (DramaEndRecommendLaunchJob).
        lifecycleScope.launch(block = app.drama.DramaEndRecommendLaunchJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        lifecycleScope.launch {
            viewModel.needCloseAllDialog.collect {
                // Only true finishes the activity; false emissions are ignored.
                if (it) requireActivity().finish()
            }
        }
    }

    override fun loadData() {
        // Gives -1 when there are no arguments; a bundle without the key would give 0, since
        // Bundle.getInt defaults to 0.
        viewModel.getEndRecommendData(arguments?.getInt("drama_id") ?: -1)
    }

    companion object {
        /**
         * The keys written here must match the ones read in initView and loadData.
         */
        fun newInstance(dramaId: Int, updateFinished: Boolean): DramaEndRecommendFragment {
            val args = Bundle()
            args.putInt("drama_id", dramaId)
            args.putBoolean("update_finished", updateFinished)
            return DramaEndRecommendFragment().apply {
                arguments = args
            }
        }
    }

}
