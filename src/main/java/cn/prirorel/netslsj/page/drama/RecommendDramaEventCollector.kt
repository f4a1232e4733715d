/*
 * Turns recommend-drama click events into state changes, navigation and player control on the
 * given RecommendDramaFragment. emit matches each non-null event. The description and collect
 * toggles copy the fragment's recommendDrama and hand the copy to the binding. Detail and play
 * open the drama page with a bundle built from that drama. Stop and seek drive the nested video
 * player from the page's progress state. After any non-null event the view model's
 * doClickAction(null) is called.
 */
package cn.prirorel.netslsj.page.drama

import app.util.AppLogger
import app.ui.RecommendDramaEvent
import cn.prirorel.netslsj.R
import kotlinx.coroutines.flow.FlowCollector

class RecommendDramaEventCollector(
    private val fragment: RecommendDramaFragment
) : FlowCollector<RecommendDramaEvent?> {
    override suspend fun emit(value: RecommendDramaEvent?) {
        // A null event returns here, so it skips the doClickAction(null) call at the end.
        if (value == null) return
        when (value) {
            RecommendDramaEvent.DetailDesc -> {
                // With descExpand false this gives true, and the reverse. When recommendDrama is
                // null the elvis yields true, so expanded is false and the copy below stays null.
                val expanded = !(fragment.recommendDrama?.descExpand ?: true)
                AppLogger.log("cur expand $expanded")
                fragment.recommendDrama = fragment.recommendDrama?.copy(descExpand = expanded)
                // The binding gets the new copy so the description view redraws with the flipped
                // flag.
                fragment.binding.setDramaState(fragment.recommendDrama)
            }
            RecommendDramaEvent.DramaDetail -> {
                // apply on a null recommendDrama skips the navigation. Inside the block, dramaId
                // and dramaCover come from the drama itself.
                fragment.recommendDrama?.apply {
                    fragment.navigateToWithBundle(
                        R.id.fragment_drama,
                        DramaFragment.newBundle(
                            dramaId = dramaId,
                            loadingPoster = dramaCover,
                            showSelectionDialog = true
                        )
                    )
                }
            }
            RecommendDramaEvent.DramaPlay -> {
                fragment.recommendDrama?.apply {
                    // Playback resumes at the watch progress held in the current progress state.
                    val watchProgress = fragment.mViewModel.progressUIState.value.progress
                    // partId and dramaCover are read from recommendDrama, the apply receiver,
                    // while the start position comes from the view model.
                    fragment.navigateToWithBundle(
                        R.id.fragment_drama,
                        DramaFragment.newBundle(
                            dramaId = dramaId,
                            loadingPoster = dramaCover,
                            targetPartId = partId,
                            targetPartWatchProgress = watchProgress
                        )
                    )
                }
            }
            RecommendDramaEvent.DramaSpeed -> {
                fragment.simpleNavigateTo(R.id.fragment_speed)
            }
            RecommendDramaEvent.DramaStop -> {
                // The second seek bar's position becomes the new progress with the total duration
                // unchanged. The player then seeks, is unpaused and plays, in that order. With no
                // videoPlayFragment, only the progress state changes.
                fragment.mBinding.secondSeekBar.progress.run {
                    fragment.mViewModel.updateProgress(
                        this,
                        fragment.mViewModel.progressUIState.value.totalDuration
                    )
                    fragment.videoPlayFragment?.mViewModel?.actionSeekTo(this)
                    fragment.videoPlayFragment?.setVideoPaused(false)
                    fragment.videoPlayFragment?.mViewModel?.actionPlay()
                }
            }
            RecommendDramaEvent.VideoCollect -> {
                val cur = fragment.recommendDrama
                val collected = cur?.collected ?: false
                // For example, collected true with collectNum 10 gives 9 and collected false. A
                // null drama counts as not collected, but the copy stays null.
                val collectCnt = if (collected) -1 else 1
                fragment.recommendDrama = cur?.copy(
                    collectNum = (cur.collectNum + collectCnt),
                    collected = !collected
                )
                fragment.binding.setDramaState(fragment.recommendDrama)
            }
            RecommendDramaEvent.SEEK_TO -> {
                // Moves the player to the stored progress without changing its paused or playing
                // state.
                fragment.videoPlayFragment?.mViewModel?.actionSeekTo(fragment.mViewModel.progressUIState.value.progress)
            }
            else -> {}
        }
        fragment.mViewModel.doClickAction(null)
    }
}
