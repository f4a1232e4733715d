/*
 * Binds a DramaViewModel, a title and a DramaFragment to the drama page, and routes clicks on
 * three views back to the model or the fragment. The setters and the two flow observers only set
 * bits in mDirtyFlags. executeBindings snapshots and clears those bits under the lock and updates
 * only the views whose bits are set. The bits are 0x1 for the floating flow, 0x2 the detail-page
 * flow, 0x4 the fragment, 0x8 the title, 0x10 the view model and 0x20 the first full pass. The
 * class is its own ClickHandler: each ClickListener carries an id that onClick turns into an
 * action, reading state at click time.
 */
package cn.prirorel.netslsj.databinding

import contract.FragmentNavigator2
import listener.ClickHandler
import listener.ClickListener
import image.BindingAdapters
import kotlinx.coroutines.flow.StateFlow as ObservableState
import app.flow.BindingHelper as FlowRegistration
import app.ui.state.DramaDetailPageUIState as DramaDetailPageState
import app.ui.state.DramaFloatingUIState as DramaFloatingState
import image.BindingAdapters as ViewBindingHelpers

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout
import cn.prirorel.netslsj.viewmodel.DramaViewModel

public class FragmentDramaBindingImpl private constructor(
  root: View,
  bindings: Array<Any?>,
) : FragmentDramaBinding(
  root,
  bindings[3] as ConstraintLayout,
  bindings[0] as ConstraintLayout,
  bindings[4] as ImageView,
  bindings[2] as ViewPager2
), ClickHandler {
  /**
   * Starts with every bit set, but init sets it to 0x20 before the first rebind.
   */
  var mDirtyFlags: Long = -1L

  val coverImage: ImageView

  val floatingCoverImage: ImageView

  val fitStatusLayout: FitStatusBarConstraintLayout

  val backButton: ImageView

  val closeClickListener: ClickListener

  val backClickListener: ClickListener

  val floatingClickListener: ClickListener

  // The Impl's names for the base class's views and variables: the floating promo's container and
  // close icon, and the root.
  private val rootLayout get() = constraintLayout
  private val backgroundImage get() = topLayout
  private val floatingImage get() = dramBg

  /**
   * Eight slots cover indexes 0 through 7, which the constructors and init read. No viewsWithIds
   * map is passed.
   */
  constructor(root: View) : this(root, ViewDataBinding.H(root, 8, null))

  init {
    rootLayout.tag = null
    backgroundImage.tag = null
    floatingImage.tag = null
    coverImage = bindings[1] as ImageView
    coverImage.tag = null
    floatingCoverImage = bindings[5] as ImageView
    floatingCoverImage.tag = null
    fitStatusLayout = bindings[6] as FitStatusBarConstraintLayout
    fitStatusLayout.tag = null
    backButton = bindings[7] as ImageView
    backButton.tag = null
    viewPager.tag = null
    setRootTag(root)
    // Source ids 2, 3 and 1 are what onClick switches on to pick the close, back or floating
    // action.
    closeClickListener = ClickListener(this, 2)
    backClickListener = ClickListener(this, 3)
    floatingClickListener = ClickListener(this, 1)
    synchronized(this) {
      // 0x20 alone enters every guarded block in executeBindings, since each mask includes it.
      mDirtyFlags = 32L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  override fun I(
    localFieldId: Int,
    fieldId: Int,
    `object`: Any?,
  ): Boolean = when (localFieldId) {
    // Local ids 0 and 1 match the slots executeBindings registers for the floating flow and the
    // detail-page flow. Any other id returns false.
    0 -> onChangeViewModelFloatingViewUIState(`object` as ObservableState<DramaFloatingState?>?, fieldId)
    1 -> onChangeViewModelDramaDetailPageUI(`object` as ObservableState<DramaDetailPageState?>?, fieldId)
    else -> false
  }

  private fun onChangeViewModelFloatingViewUIState(
    viewModelFloatingViewUIState: ObservableState<DramaFloatingState?>?,
    fieldId: Int,
  ): Boolean {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelDramaDetailPageUI(
    viewModelDramaDetailPageUI: ObservableState<DramaDetailPageState?>?,
    fieldId: Int,
  ): Boolean {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  override fun setTitle(title: String?) {
    this.title = title
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(26)
    requestRebind()
  }

  override fun setFragment(fragment: FragmentNavigator2?) {
    this.fragment = fragment as DramaFragment?
    synchronized(this) {
      // No guard in executeBindings tests 0x4. The fragment is read only when a back click
      // arrives, so setting it updates no view.
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(27)
    requestRebind()
  }

  override fun setViewModel(viewModel: DramaViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(55)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val title = this.title
    val viewModel = this.viewModel
    // 0x28 means a title change or a full rebind. titleLengthGreaterThan0 is used only when
    // titleFlags is non-zero, so its forced false otherwise never reaches a view.
    val titleFlags = dirtyFlags and 0x28L
    val titleLengthGreaterThan0 = titleFlags != 0L && (title?.length ?: 0) > 0
    var hasFloatingState = false
    var notLoaded = false
    var viewModelFloatingViewUIStateValueImageUrl: String? = null
    // 0x33 combines both flow bits with the view-model and full-rebind bits. Each flow is then
    // read only when its own bit, 0x10 or 0x20 is set, so a change in one flow does not re-read
    // the other.
    if ((dirtyFlags and 0x33L) != 0L) {
      if ((dirtyFlags and 0x31L) != 0L) {
        val floatingViewUIState = viewModel?.floatingViewUIState
        FlowRegistration.register(this, 0, floatingViewUIState)
        val floatingValue = floatingViewUIState?.value
        hasFloatingState = floatingValue != null
        viewModelFloatingViewUIStateValueImageUrl = floatingValue?.imageUrl
      }
      if ((dirtyFlags and 0x32L) != 0L) {
        val dramaDetailPageUI = viewModel?.dramaDetailPageUI
        FlowRegistration.register(this, 1, dramaDetailPageUI)
        val detailValue = dramaDetailPageUI?.value
        // A missing value or load state counts as not loaded. A null detailValue makes isLoaded
        // default to false, so notLoaded is true and fitStatusLayout shows.
        notLoaded = !(detailValue?.loadUIState?.isLoaded ?: false)
      }
    }

    if ((dirtyFlags and 0x31L) != 0L) {
      // rootLayout shows only while the floating flow holds a non-null value. A null value also
      // passes a null URL to loadImage.
      ViewBindingHelpers.setVisible(this.rootLayout, hasFloatingState, false, false)
      BindingAdapters.loadImage(
          0f, 0f, 0f, 0f, 0f, 0, 0,
          this.floatingCoverImage,
          viewModelFloatingViewUIStateValueImageUrl,
          false
      )
    }

    if ((dirtyFlags and 0x20L) != 0L) {
      // Listeners are attached once, on the full rebind, because they never change. The actions
      // they trigger read the model only at click time.
      ViewBindingHelpers.setClickListener(this.floatingClickListener, this.rootLayout, null)
      ViewBindingHelpers.setClickListener(this.closeClickListener, this.floatingImage, null)
      ViewBindingHelpers.setClickListener(this.backClickListener, this.backButton, null)
      this.viewPager.offscreenPageLimit = 1
    }

    if (titleFlags != 0L) {
      // The title string is passed as the image source. coverImage shows only for a non-empty
      // title, so "" or null hides it.
      BindingAdapters.loadImage(
          0f, 0f, 0f, 0f, 0f, 0, 0,
          this.coverImage,
          title,
          false
      )
      ViewBindingHelpers.setVisible(this.coverImage, titleLengthGreaterThan0, false, false)
    }

    if ((dirtyFlags and 0x32L) != 0L) {
      ViewBindingHelpers.setVisible(this.fitStatusLayout, notLoaded, false, false)
    }
  }

  override fun onClick(sourceId: Int) {
    // Id 1 runs clickJump and id 2 runs closeClickAction from the floating value, while id 3
    // navigates the fragment back. Each branch null-checks every step, so a click before the model
    // or its value exists does nothing.
    when (sourceId) {
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          val floatingViewUIState = viewModel.floatingViewUIState
          if (floatingViewUIState != null) {
            val floatingValue = floatingViewUIState.value
            if (floatingValue != null) {
              floatingValue.clickJump.invoke()
            }
          }
        }
      }
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          val floatingViewUIState = viewModel.floatingViewUIState
          if (floatingViewUIState != null) {
            val floatingValue = floatingViewUIState.value
            if (floatingValue != null) {
              floatingValue.closeClickAction.invoke()
            }
          }
        }
      }
      3 -> {
        val fragment = this.fragment
        if (fragment != null) {
          fragment.onNavigateBack()
        }
      }
      else -> {
      }
    }
  }
}
