/*
 * Hosts the pager of episode pages for one drama. It reads the drama id and optional part ids from
 * arguments built by newBundle, and asks DramaViewModel for the drama info and floating data.
 * Child pages take this same ViewModel through requireParentFragment, so they share its state.
 * They also reach back into this fragment for pageController, to move to the next page, and for
 * the watch-time fields, which they accumulate. Paging is enabled once dramaFinished emits true,
 * and event-bus messages are routed to DramaLiveDataObserver handlers with kinds 0 to 2.
 */
package cn.prirorel.netslsj.page.drama

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.drama.BaseBindingFragment as BaseDramaFragment
import app.drama.DramaLiveDataObserver
import app.drama.DramaLoopScrollAction
import app.drama.DramaPageChangeCallback
import app.pager.PageController
import app.drama.DramaClickToPageCollector
import app.drama.DramaDetailStateCoroutine
import app.drama.DramaDetailUpdateCoroutine
import app.drama.DramaSelectionDialogCoroutine
import app.ui.state.UnlockSuccessEvent as DramaUnlockSuccessEvent
import app.util.bindPageController
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentDramaBinding
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class DramaFragment : BaseDramaFragment<FragmentDramaBinding>() {

    val viewModel: DramaViewModel by viewModels()

    /**
     * Stays null until initView runs. Children call it through safe calls, so any page change
     * requested before then does nothing.
     */
    var pageController: PageController? = null

    /**
     * Milliseconds of real watching, summed by each child page in its onPause. It is a plain field
     * and is not saved in a bundle, so every new instance starts at 0.
     */
    var totalWatchTime = 0L
    /**
     * Keeps the "playing_5m" event to at most one report per instance of this fragment.
     */
    var hasReportedFiveMinutes = false

    override fun initBinding() {
        // Falls back to an empty title when no poster string was passed.
        binding.setTitle(arguments?.getString("loading_poster") ?: "")
        binding.setViewModel(viewModel)
        binding.navigator = this
    }

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.black)

    override fun initData() {
        val callback = DramaPageChangeCallback(this)
        binding.vpDramas.registerOnPageChangeCallback(callback)
    }

    override fun initView() {
        binding.vpDramas.adapter = DramaFragmentAdapter(this)
        pageController = bindPageController(binding.vpDramas, DramaLoopScrollAction(this, 0), 7)
    }

    /** Asks for the episode selection sheet (DramaFragmentAction kind 0); the collector opens it. */
    fun onSelectionDialogAction() = viewModel.updateSelectionDialogShown(true)

    // FragmentStateAdapter tags each page fragment with "f" + its item id
    fun getCurrentPartFragment(): DramaPartDetailFragment? =
        childFragmentManager.findFragmentByTag("f${binding.vpDramas.currentItem}") as? DramaPartDetailFragment

    override fun initObserver() {
        // These bus keys must match the keys used by the posting side, or the observers never
        // fire.
        LiveEventBus.get("DRAMA_UNLOCK_SUCCESS", DramaUnlockSuccessEvent::class.java)
            .observe(this, DramaLiveDataObserver(this, 0))
        LiveEventBus.get("VIP_BUY_MAYBE_SUCCESS", Boolean::class.javaObjectType)
            .observe(this, DramaLiveDataObserver(this, 1))
        lifecycleScope.launch {
            viewModel.dramaFinished.collect {
                // Only true turns scrolling on; false or null leaves the controller as it is.
                if (it == true) pageController?.pageCanScroll(true)
            }
        }
        LiveEventBus.get("in_youth_mode_limit", String::class.java)
            .observe(this, DramaLiveDataObserver(this, 2))
        // Navigation, the episode selection dialog, the load state and the part list (DramaLaunchJob).
        lifecycleScope.launch(block = app.drama.DramaLaunchJob(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun loadData() {
        // Bundle.getInt returns 0 for a missing key, so a part id is passed as null when its key
        // is missing.
        viewModel.getDramaInfo(
            arguments?.getInt("drama_id") ?: -1,
            arguments?.takeIf { it.containsKey("target_part_id") }?.getInt("target_part_id"),
            arguments?.takeIf { it.containsKey("next_part_id") }?.getInt("next_part_id"),
        )
        // Runs right after the info request, without waiting for it to finish.
        viewModel.getDramaFloatingData()
    }


    companion object {

        /**
         * The optional values are written only when they are non-null, and loadData uses
         * containsKey to tell an absent key from a 0.
         */
        fun newBundle(
            dramaId: Int,
            loadingPoster: String,
            nextPartId: Int? = null,
            targetPartId: Int? = null,
            targetPartWatchProgress: Int? = null,
            showSelectionDialog: Boolean = false,
        ): Bundle {
            return Bundle().apply {
                putInt("drama_id", dramaId)
                putString("loading_poster", loadingPoster)
                nextPartId?.let {
                    putInt("next_part_id", it)
                }
                targetPartId?.let {
                    putInt("target_part_id", it)
                    // The progress is nested under the target part. For example, newBundle(5, "p",
                    // targetPartWatchProgress = 30) with no targetPartId stores no progress at
                    // all.
                    targetPartWatchProgress?.let {
                        putInt("target_part_watch_progress", it)
                    }
                }
                // Always written, so readers see false rather than a missing key.
                putBoolean("show_selection_dialog", showSelectionDialog)
            }
        }
    }

}
