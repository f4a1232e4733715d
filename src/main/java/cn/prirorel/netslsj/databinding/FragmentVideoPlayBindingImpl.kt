package cn.prirorel.netslsj.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.media3.ui.PlayerView
import listener.ClickHandler
import listener.ClickListener
import listener.StartTrackingTouchCallback
import listener.StartTrackingTouchListener
import listener.StopTrackingTouchListener
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.view.FontsTextView
import cn.prirorel.netslsj.view.VideoWatermarkView
import cn.prirorel.netslsj.viewmodel.VideoPlayViewModel
import com.airbnb.lottie.LottieAnimationView
import image.BindingAdapters
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.floor
import listener.StopTrackingTouchCallback
import app.ui.PlayViewUIState
import app.util2.CommonUtilsKt

/**
 * The private constructor gets the view array built by ViewDataBinding.H. Slots 1 and 4 to 8
 * become base-class fields, and init takes slots 0, 2 and 3 itself.
 */
class FragmentVideoPlayBindingImpl private constructor(
    view: View,
    os: Array<Any?>,
) : FragmentVideoPlayBinding(
    view, os[7] as ConstraintLayout,
    os[5] as ImageView,
    os[6] as LottieAnimationView,
    os[1] as PlayerView,
    os[4] as AppCompatSeekBar,
    os[8] as FontsTextView
), StopTrackingTouchListener, StartTrackingTouchListener, ClickHandler {

    /**
     * Bitmask of pending rebinds, read and written only inside synchronized(this) because setters
     * and flow callbacks can change it while executeBindings runs. Bits 8 to 64 are only ever set
     * on the local copy inside executeBindings.
     */
    private var mDirtyFlags: Long = -1
    private val ivThumbnail: ImageView
    private val watermarkView: VideoWatermarkView

    /**
     * Passes the root view, 11 and sViewsWithIds to ViewDataBinding.H and hands the resulting
     * array to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 11, sViewsWithIds))

    /**
     * These are created once in init with this binding as handler and ids 2, 1 and 3. They are
     * attached to progressBar and timeText only on a pass that has bit 4 set.
     */
    private val mBackCallback: StopTrackingTouchCallback
    private val mSeekCallback: StartTrackingTouchCallback
    private val mTouchCallback: ClickListener

    init {
        container.setTag(null)
        coverView.setTag(null)
        loadingView.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        ivThumbnail = os[2] as ImageView
        ivThumbnail.setTag(null)
        watermarkView = os[3] as VideoWatermarkView
        watermarkView.setTag(null)
        playerView.setTag(null)
        progressBar.setTag(null)
        timeText.setTag(null)
        setRootTag(view)
        mBackCallback = StopTrackingTouchCallback(this, 2)
        mSeekCallback = StartTrackingTouchCallback(this, 1)
        mTouchCallback = ClickListener(this, 3)
        synchronized(this) {
            // Assigning 4 rather than OR-ing replaces the -1 start value. The first pass therefore
            // takes the state branch with defaults and also does the one-time listener wiring.
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var showCover: Boolean
        var showWatermark: Boolean
        var viewModelCoverLoadingUrl: String?
        var viewModelShowPlayErr: Boolean
        var viewModelIsPause: Boolean
        var viewModelShowBuffering: Boolean
        var viewModelCurDuration: Int
        var viewModelTotalDuration: Int
        var videoResizeMode = 0
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while binding
            // re-dirties the field for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var viewModel: VideoPlayViewModel? = this.viewModel
        // Bits 1, 2 or 4 (a flow emission, a new model, or the first pass) all recompute every
        // state-driven value.
        if (dirtyFlags and 7L != 0L) {
            val observableStatePlayViewUIState: StateFlow<PlayViewUIState>? = viewModel?.playViewUIState
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableStatePlayViewUIState)
            val uiState: PlayViewUIState? = observableStatePlayViewUIState?.value
            if (uiState != null) {
                videoResizeMode = uiState.videoResizeMode
                showCover = uiState.showCover
                showWatermark = uiState.showWatermark
                viewModelCoverLoadingUrl = uiState.coverLoadingUrl
                viewModelIsPause = uiState.isPause
                viewModelCurDuration = uiState.curDuration
                viewModelShowBuffering = uiState.showBuffering
                viewModelTotalDuration = uiState.totalDuration
                viewModelShowPlayErr = uiState.showPlayErr
            } else {
                showCover = false
                showWatermark = false
                viewModelCoverLoadingUrl = null
                viewModelIsPause = false
                viewModelCurDuration = 0
                viewModelShowBuffering = false
                viewModelTotalDuration = 0
                viewModelShowPlayErr = false
            }
            if (dirtyFlags and 7L != 0L) {
                // These are derived bits on the local copy only: 16 or 8 for showCover, and 64 or
                // 32 for showWatermark. Only 16 and 64 are read below, to gate the thumbnail and
                // the watermark.
                dirtyFlags = if (showCover) dirtyFlags or 16L else dirtyFlags or 8L
            }
            if (dirtyFlags and 7L != 0L) {
                dirtyFlags = if (showWatermark) dirtyFlags or 64L else dirtyFlags or 32L
            }
        } else {
            viewModelCoverLoadingUrl = null
            viewModelIsPause = false
            videoResizeMode = 0
            showCover = false
            showWatermark = false
            viewModelCurDuration = 0
            viewModelShowBuffering = false
            viewModelTotalDuration = 0
            viewModelShowPlayErr = false
        }
        // The watermark shows only when showWatermark is true and totalDuration is not 1. For
        // example, showWatermark = true with totalDuration = 1 keeps it hidden.
        var watermarkVisible = dirtyFlags and 64L != 0L && viewModelTotalDuration != 1
        // The thumbnail shows only when showCover is true and coverLoadingUrl is non-empty; a null
        // URL counts as length 0.
        var boolean7 = dirtyFlags and 16L != 0L && (viewModelCoverLoadingUrl?.length ?: 0) > 0
        if (dirtyFlags and 7L != 0L) {
            if (!showCover) {
                boolean7 = false
            }
            if (!showWatermark) {
                watermarkVisible = false
            }
        } else {
            watermarkVisible = false
            boolean7 = false
        }
        if (dirtyFlags and 7L != 0L) {
            // Each overlay follows one flag: container shows on a play error, coverView while
            // paused, and loadingView while buffering.
            CommonUtilsKt.setVisibilityAnimated(container, viewModelShowPlayErr, false, false)
            CommonUtilsKt.setVisibilityAnimated(coverView, viewModelIsPause, false, false)
            CommonUtilsKt.setVisibilityAnimated(loadingView, viewModelShowBuffering, false, false)
            BindingAdapters.loadImage(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0,
                0,
                ivThumbnail,
                viewModelCoverLoadingUrl,
                false
            )
            CommonUtilsKt.setVisibilityAnimated(ivThumbnail, boolean7, false, false)
            val watermarkView: VideoWatermarkView = this.watermarkView
            // The rotation runs only if the watermark view is already VISIBLE. The visibility for
            // this pass is applied later, so the previous pass's visibility decides whether the
            // rotation runs.
            if (watermarkView.visibility == View.VISIBLE) {
                // An empty sequence or a non-positive showTime hides the view outright. This also
                // keeps the modulo by showSequence.size below from dividing by zero.
                if (watermarkView.showSequence.isEmpty() || watermarkView.showTime <= 0) {
                    watermarkView.visibility = View.GONE
                } else {
                    // Converts curDuration to whole seconds. For example, 12500 gives 12.
                    val whichSecond: Int = floor(viewModelCurDuration.toDouble() / 1000f).toInt()
                    val showDelayTime: Int = watermarkView.showDelayTime
                    // During the initial delay, only the inner watermark content is hidden; the
                    // outer view stays as it is.
                    if (showDelayTime > 0 && whichSecond < showDelayTime) {
                        watermarkView.binding?.setVisible(false)
                    } else {
                        // The slot advances once per showTime + switchTime cycle and wraps at the
                        // sequence size. For example, with delay 2, showTime 3, switchTime 2, size
                        // 4 and second 12: (12-2)/5 = 2, and 2 % 4 = 2. showSequence only supplies
                        // the count; the value is used directly as a grid slot.
                        val displayOrder = (whichSecond - showDelayTime) / (watermarkView
                            .showTime + watermarkView.switchTime) % watermarkView
                            .showSequence.size
                        val watermarkBinding: ViewVideoWatermarkBinding? = watermarkView.binding
                        // Constraints are rewritten only when the slot changes, and currentIndex
                        // remembers the last slot applied.
                        if (displayOrder != watermarkView.currentIndex) {
                            if (watermarkBinding != null) {
                                val anchor1: View? = watermarkBinding.ivLogo
                                if (anchor1 != null) {
                                    val layoutParams =
                                        anchor1.layoutParams as ConstraintLayout.LayoutParams
                                    // Row of the position grid (3 columns per row)
                                    val seq = displayOrder / 3
                                    val gl1 = watermarkBinding.guidelineTop1
                                    val gl2 = watermarkBinding.guidelineBottom1
                                    val gl3 = watermarkBinding.guidelineStart1
                                    val gl4 = watermarkBinding.guidelineEnd1
                                    // An id of 0 is ConstraintLayout's parent id, so a 0
                                    // constrains to the parent edge. For example, slot 4 is row 1,
                                    // column 1: its top goes to guidelineTop1, bottom to
                                    // guidelineBottom1, start to guidelineStart2 and end to
                                    // guidelineEnd2.
                                    layoutParams.topToTop = when (seq) {
                                        0 -> 0
                                        1 -> if (gl1 != null) gl1.id else 0
                                        2 -> if (gl2 != null) gl2.id else 0
                                        3 -> if (gl3 != null) gl3.id else 0
                                        4 -> if (gl4 != null) gl4.id else 0
                                        else -> 0
                                    }
                                    // Column of the position grid
                                    val mod = displayOrder % 3
                                    val gl5 = watermarkBinding.guidelineStart2
                                    val gl6 = watermarkBinding.guidelineEnd2
                                    layoutParams.startToStart = when (mod) {
                                        0 -> 0
                                        1 -> if (gl5 != null) gl5.id else 0
                                        2 -> if (gl6 != null) gl6.id else 0
                                        else -> 0
                                    }
                                    layoutParams.endToEnd = when (mod) {
                                        0 -> if (gl5 != null) gl5.id else 0
                                        1 -> if (gl6 != null) gl6.id else 0
                                        else -> 0
                                    }
                                    layoutParams.bottomToBottom = when (seq) {
                                        0 -> if (gl1 != null) gl1.id else 0
                                        1 -> if (gl2 != null) gl2.id else 0
                                        2 -> if (gl3 != null) gl3.id else 0
                                        3 -> if (gl4 != null) gl4.id else 0
                                        else -> 0
                                    }
                                    // Assigning the params back is what makes the logo pick up the
                                    // new constraints.
                                    anchor1.layoutParams = layoutParams
                                }
                            }
                            watermarkView.currentIndex = displayOrder
                        }
                        val showTime: Int = watermarkView.showTime
                        // The result is negative while inside the showTime part of the cycle.
                        // Using the numbers above, second 12 gives 10 % 5 - 3 = -3, so it is
                        // shown. Second 15 gives 13 % 5 - 3 = 0, so it is hidden, while still in
                        // slot 2.
                        val remainder =
                            (whichSecond - watermarkView.showDelayTime) % (watermarkView.switchTime + showTime) - showTime
                        if (remainder < 0) {
                            watermarkBinding?.setVisible(true)
                        } else {
                            watermarkView.binding?.setVisible(false)
                        }
                    }
                }
            }
            // This pass's outer visibility is applied only after the rotation logic has run.
            CommonUtilsKt.setVisibilityAnimated(this.watermarkView, watermarkVisible, false, false)
            playerView.resizeMode = videoResizeMode
            val progressBar: ProgressBar = this.progressBar
            // Progress is written only when it differs from the bar's current value.
            if (viewModelCurDuration != progressBar.progress) {
                progressBar.progress = viewModelCurDuration
            }
            this.progressBar.max = viewModelTotalDuration
        }
        // Bit 4 is set in init, so the listeners are attached on the first pass.
        if (dirtyFlags and 4L != 0L) {
            CommonUtilsKt.setSeekBarListeners(
                progressBar,
                mSeekCallback,
                mBackCallback,
                null,
                null
            )
            CommonUtilsKt.setClickListener(
                mTouchCallback,
                timeText,
                null
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Only local field 0 (the state flow) with fieldId 0 marks bit 1. It returns true in that case
     * so the caller knows a rebind is needed; anything else returns false.
     */
    override fun I(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        var result = false
        if (localFieldId != 0) {
            return false
        }
        val baseObservable = sender as StateFlow<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 1L
                result = true
            }
        }
        return result
    }

    /**
     * Setting the model marks bit 2, so the next pass re-registers the new model's flow. 55 is the
     * property id passed to notifyPropertyChanged.
     */
    override fun setViewModel(viewModel: VideoPlayViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * Passes progressBar so the model can read the released position. This does nothing while no
     * model is set.
     */
    override fun onStopTrackingTouch() {
        val viewModel0: VideoPlayViewModel? = viewModel
        if (viewModel0 != null) {
            viewModel0.onStopTrackingTouchBar(progressBar)
        }
    }

    override fun onStartTrackingTouch() {
        val viewModel0: VideoPlayViewModel? = viewModel
        if (viewModel0 != null) {
            viewModel0.onStartTrackingTouchBar()
        }
    }

    /**
     * sourceId is ignored, so any click routed here, from timeText, calls refreshPlayer.
     */
    override fun onClick(sourceId: Int) {
        val viewModel0: VideoPlayViewModel? = viewModel
        if (viewModel0 != null) {
            viewModel0.refreshPlayer()
        }
    }

    companion object {

        /**
         * Maps R.id.container and R.id.timeText to slots 9 and 10 for the ViewDataBinding.H call.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.container, 9)
            sViewsWithIds.put(R.id.timeText, 10)
        }
    }

}
