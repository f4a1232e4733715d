package cn.prirorel.netslsj.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import listener.ClickHandler
import listener.ClickListener
import cn.prirorel.netslsj.viewmodel.RecommendViewModel
import app.flow.BindingHelper
import image.BindingAdapters
import app.ui.state.DramaFloatingUIState as DramaFloatingState
import kotlinx.coroutines.flow.StateFlow as ObservableState
import app.util2.CommonUtilsKt

@Suppress("DEPRECATION")
open class FragmentRecommendBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    FragmentRecommendBinding(view, bindings[2] as ConstraintLayout, bindings[3] as ImageView, bindings[1] as ViewPager2),
    ClickHandler {
    // Dirty bits: 0x1 floating view state, 0x2 view model, 0x4 initial bind
    var mDirtyFlags: Long = -1L
    val coverImage3: ImageView
    val mCallback4: ClickListener
    val mCallback3: ClickListener

    init {
        mboundView0.tag = null
        closeImage.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        coverImage3 = bindings[4] as ImageView
        coverImage3.tag = null
        viewPager.tag = null
        setRootTag(view)
        // listeners
        mCallback4 = ClickListener(this, 2)
        mCallback3 = ClickListener(this, 1)
        synchronized(this) {
            // Replaces the -1L initializer with only the initial-bind bit; mask 7 includes that
            // bit, so the first pass runs both blocks.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    constructor(view: View) : this(view, ViewDataBinding.H(view, 5, null))

    public final override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // Mask 7 means state changed (0x1), view model changed (0x2) or initial bind (0x4).
        val stateFlags = 7L and dirtyFlags
        var hasFloatingState = false
        var coverImage3Uri: String? = null
        // With no view model, flow or state, the card is hidden and a null URL is passed to
        // loadImage.
        if (stateFlags != 0L) {
            val floatingViewUIState = viewModel?.floatingViewUIState
            BindingHelper.updateFlowRegistration(this, 0, floatingViewUIState)
            val floatingState = floatingViewUIState?.value as DramaFloatingState?
            hasFloatingState = floatingState != null
            coverImage3Uri = floatingState?.imageUrl
        }
        if (stateFlags != 0L) {
            CommonUtilsKt.setVisibilityAnimated(mboundView0, hasFloatingState, false, false)
            BindingAdapters.loadImage(0f, 0f, 0f, 0f, 0f, 0, 0, coverImage3, coverImage3Uri, false)
        }
        if ((dirtyFlags and 4L) != 0L) {
            CommonUtilsKt.setClickListener(mCallback3, mboundView0, null)
            CommonUtilsKt.setClickListener(mCallback4, closeImage, null)
            // A limit of 1 keeps one page on each side of the current page alive in ViewPager2.
            viewPager.offscreenPageLimit = 1
        }
    }

    public final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only slot 0, the floating-state flow, is handled; fieldId 0 sets bit 0x1, and anything else
     * returns false without touching the flags.
     */
    public final override fun I(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        `object` as ObservableState<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Sets bit 0x2 before requesting the rebind, so the next pass registers the new view model's
     * flow.
     */
    public final override fun setViewModel(viewModel: RecommendViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * The state is read again at click time instead of being taken from the last bind, so a click
     * runs the action of whatever state the flow holds now. A missing view model, flow or state
     * makes the click do nothing.
     */
    public final override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val recommendViewModel = mViewModel
                if (recommendViewModel != null) {
                    val floatingViewUIState = recommendViewModel.floatingViewUIState
                    if (floatingViewUIState != null) {
                        val floatingState = floatingViewUIState.value as DramaFloatingState?
                        if (floatingState != null) {
                            floatingState.clickJump.invoke()
                        }
                    }
                }
            }
            2 -> {
                val recommendViewModel = mViewModel
                if (recommendViewModel != null) {
                    val floatingViewUIState = recommendViewModel.floatingViewUIState
                    if (floatingViewUIState != null) {
                        val floatingState = floatingViewUIState.value as DramaFloatingState?
                        if (floatingState != null) {
                            floatingState.closeClickAction.invoke()
                        }
                    }
                }
            }
        }
    }
}
