package cn.prirorel.netslsj.databinding

import android.util.SparseIntArray
import android.view.View
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.prirorel.netslsj.viewmodel.TemplateViewModel
import app.flow.BindingHelper
import listener.RefreshListener
import app.ui.state.LoadingState
import app.ui.state.TemplatePageUIState as TemplatePageState
import refresh.ContentBody
import kotlinx.coroutines.flow.StateFlow as ObservableState
import app.util2.CommonUtilsKt

@Suppress("DEPRECATION")
open class FragmentTemplateHomeBindingImpl private constructor(view: View, bindings: Array<Any?>) :
    FragmentTemplateHomeBinding(view, bindings[1] as RecyclerView, bindings[0] as SwipeRefreshLayout) {
    // Dirty bits: 0x1 template page state, 0x2 view model, 0x4 initial bind
    var mDirtyFlags: Long = -1L
    // The refresh layout under the name this binding reads it by
    private val mboundView0 get() = refreshLayout
    val mirefreshListener: RefreshListener

    init {
        mboundView0.tag = null
        setRootTag(view)
        // Created once here; it is wrapped in a ContentBody and attached only during the first
        // executeBindings.
        mirefreshListener = RefreshListener(10, this)
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * The private constructor reads indices 0 and 1 from the returned array, which is why 2 is
     * passed.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 2, sViewsWithIds))

    public final override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // Mask 7 means state changed (0x1), view model changed (0x2) or initial bind (0x4).
        val stateFlags = 7L and dirtyFlags
        var refreshing = false
        var refreshEnabled: Boolean
        if (stateFlags != 0L) {
            var refreshUIState: LoadingState? = null
            val templatePageUIState = viewModel?.templatePageUIState
            BindingHelper.updateFlowRegistration(this, 0, templatePageUIState)
            val templateUiState = templatePageUIState?.value as TemplatePageState?
            if (templateUiState != null) {
                refreshUIState = templateUiState.refreshUIState
            }
            // refreshing is overwritten only when a refresh state exists, so with no state the
            // layout gets isRefreshing false and setViewEnabled receives false.
            if (refreshUIState != null) {
                refreshEnabled = refreshUIState.enabled
                refreshing = refreshUIState.refreshing
            } else {
                refreshEnabled = false
            }
        } else {
            refreshEnabled = false
        }
        if (stateFlags != 0L) {
            mboundView0.isRefreshing = refreshing
            CommonUtilsKt.setViewEnabled(mboundView0, refreshEnabled)
        }
        if ((dirtyFlags and 4L) != 0L) {
            // Guarded by the initial-bind bit, so the listener is set once and not replaced when
            // the view model changes.
            mboundView0.setOnRefreshListener(ContentBody(mirefreshListener))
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
     * Only slot 0, the page-state flow, is handled; fieldId 0 sets bit 0x1 and reports a change,
     * while other slots or ids return false.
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
    public final override fun setViewModel(viewModel: TemplateViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The single entry puts this view at index 1, the slot the private constructor reads
            // as the RecyclerView.
            sViewsWithIds.put(2131362493, 1)
        }
    }
}
