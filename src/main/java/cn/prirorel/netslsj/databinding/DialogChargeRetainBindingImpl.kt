package cn.prirorel.netslsj.databinding

import kotlinx.coroutines.flow.StateFlow as ObservableState
import app.flow.BindingHelper as FlowRegistration
import app.ui.state.ChargeRetainUIState
import adapter.TextBindingAdapter
import image.BindingAdapters as ViewBindingHelpers

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.prirorel.netslsj.view.FontsTextView
import cn.prirorel.netslsj.viewmodel.ChargeRetainViewModel

/**
 * 充值挽留位弹窗 DataBinding 实现。
 */
public class DialogChargeRetainBindingImpl private constructor(
  root: View,
  bindings: Array<Any?>,
) : DialogChargeRetainBinding(
  root,
  bindings[6] as TextView,
  bindings[4] as View,
  bindings[5] as ConstraintLayout,
  bindings[14] as ConstraintLayout,
  bindings[0] as FrameLayout,
  bindings[23] as ImageView,
  bindings[12] as ImageView,
  bindings[1] as LinearLayout,
  bindings[22] as RecyclerView,
  bindings[16] as FontsTextView,
  bindings[17] as FontsTextView,
  bindings[11] as TextView,
  bindings[13] as TextView,
  bindings[7] as TextView,
  bindings[8] as TextView,
  bindings[9] as TextView,
  bindings[10] as FontsTextView,
  bindings[2] as FontsTextView,
  bindings[21] as View
) {
  /**
   * Starts with every bit set, but init replaces it with 0x8 before the first rebind. While any
   * bit is set, hasPendingBindings reports true.
   */
  var mDirtyFlags: Long = -1L
  // The binding's views under the names this class reads them by
  private val closeCDText get() = retainButton
  private val dialogContainer get() = badgeFrame
  private val topLayout get() = panelLayout
  private val contentLayout get() = benefitRow
  private val coinIconImage get() = rightIcon
  /**
   * These four views come from binding slots 20, 15, 18 and 3 in init rather than through the base
   * constructor.
   */
  val balanceText: TextView
  val cornerMarkText: TextView
  val packageFrame: FrameLayout
  val titleText: FontsTextView

  /**
   * A slot count of 24 covers indexes 0 through 23, which the primary constructor and init read.
   * viewsWithIds supplies the entries for slots 19 to 23.
   */
  constructor(root: View) : this(root, ViewDataBinding.H(root, 24, viewsWithIds))

  init {
    closeCDText.tag = null
    scrimView.tag = null
    buttonLayout.tag = null
    topLayout.tag = null
    dialogContainer.tag = null
    coinIconImage.tag = null
    contentLayout.tag = null
    balanceText = bindings[20] as TextView
    cornerMarkText = bindings[15] as TextView
    cornerMarkText.tag = null
    packageFrame = bindings[18] as FrameLayout
    packageFrame.tag = null
    titleText = bindings[3] as FontsTextView
    titleText.tag = null
    priceText.tag = null
    originalPriceText.tag = null
    discountText.tag = null
    timeText.tag = null
    headerText.tag = null
    confirmText.tag = null
    cancelText.tag = null
    balanceText.tag = null
    countdownText.tag = null
    setRootTag(root)
    synchronized(this) {
      // Only the full-rebind bit is set, so the first executeBindings reads the flow, computes the
      // spanned text and applies the fixed backgrounds in one pass.
      mDirtyFlags = 8L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }

  /**
   * Only local field 0 is handled: the retainUIState flow registered in executeBindings. Any other
   * id returns false, so nothing is marked dirty.
   */
  override fun I(
    localFieldId: Int,
    fieldId: Int,
    `object`: Any?,
  ): Boolean = when (localFieldId) {
    0 -> onChangeViewModelRetainUIState(`object` as ObservableState<ChargeRetainUIState?>?, fieldId)
    else -> false
  }

  private fun onChangeViewModelRetainUIState(
    viewModelRetainUIState: ObservableState<ChargeRetainUIState?>?,
    fieldId: Int,
  ): Boolean {
    // 0 is BR._all
    if (fieldId == 0) {
      // Set under the same lock executeBindings uses to read and clear the flags, so a change that
      // arrives mid-pass stays set for the next pass.
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  override fun setViewModel(viewModel: ChargeRetainViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      // 0x2 makes the next pass read retainUIState from the new model, register it again and
      // recompute the spanned price text.
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(55)
    requestRebind()
  }

  override fun executeBindings() {
    // dirtyFlags is a snapshot. Clearing mDirtyFlags at once lets changes made during this pass
    // schedule another pass.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel = this.viewModel
    // 0x8 marks a full rebind, which also applies the static backgrounds
    val initialBinding = (dirtyFlags and 0x8L) != 0L
    // These stay 0 except on a full rebind, and only the initialBinding branch below reads them.
    var backgroundColor = 0
    var priceGradientEndColor = 0
    var cornerGradientStartColor = 0
    var priceGradientStartColor = 0
    var cornerGradientEndColor = 0
    var descBackgroundColor = 0
    if (initialBinding) {
      priceGradientEndColor = 2131099716
      cornerGradientStartColor = 2131099743
      priceGradientStartColor = 2131099733
      cornerGradientEndColor = 2131099725
      descBackgroundColor = 2131099742
      backgroundColor = 2131100460
    }

    var isShowVip = false
    var hideVip = false
    var hasDesc = false
    var hasDashPrice = false
    var hasCornerMarker = false
    var cornerMarkerNotEmpty = false
    var chargeProText: SpannableStringBuilder? = null
    var title: String? = null
    var subtitle: String? = null
    var name: String? = null
    var desc: String? = null
    var score: String? = null
    var unit: String? = null
    var price: String? = null
    var dashPrice: String? = null
    var cornerMarkerDesc: String? = null
    // 0xb is 0x1, 0x2 or 0x8, so a flow change, a new view model or a full rebind recomputes the
    // state. With a null model or a null value, every string stays null and every flag stays
    // false.
    if ((dirtyFlags and 0xbL) != 0L) {
      val retainUIState = viewModel?.retainUIState
      FlowRegistration.register(this, 0, retainUIState)
      val retainUIStateValue = retainUIState?.value
      val data = retainUIStateValue?.data
      val packageUIState = data?.packageUIState
      title = data?.title
      subtitle = data?.desc
      isShowVip = data?.isShowVip ?: false

      name = packageUIState?.name
      desc = packageUIState?.desc
      unit = packageUIState?.unit
      score = packageUIState?.score
      price = packageUIState?.price
      dashPrice = packageUIState?.dashPrice
      cornerMarkerDesc = packageUIState?.cornerMarkerDesc

      hideVip = !isShowVip
      // Null and empty both count as absent: desc = "" gives length 0, so timeText is hidden.
      hasDesc = (desc?.length ?: 0) > 0
      hasDashPrice = (dashPrice?.length ?: 0) > 0
      val cornerMarkerLength = cornerMarkerDesc?.length ?: 0
      // String lengths are never negative, so cornerMarkerNotEmpty and hasCornerMarker always
      // match. One drives scrimView, the other topLayout.
      cornerMarkerNotEmpty = cornerMarkerLength != 0
      hasCornerMarker = cornerMarkerLength > 0
      // 0xa leaves out 0x1. A flow change alone (dirtyFlags = 0x1) refreshes the texts, but
      // chargeProText stays null and the 0xa guard at the end skips originalPriceText, so the
      // earlier spanned text remains.
      if ((dirtyFlags and 0xaL) != 0L) {
        chargeProText = viewModel?.getChargeProText()
      }
    }

    if ((dirtyFlags and 0xbL) != 0L) {
      // isShowVip and hideVip split the views into two groups. When isShowVip is true,
      // closeCDText, cancelText and balanceText show while coinIconImage and discountText hide.
      // With no data, isShowVip is false, so the second group shows.
      ViewBindingHelpers.setVisible(closeCDText, isShowVip, false, false)
      TextBindingAdapter.setText(closeCDText, name)
      ViewBindingHelpers.setVisible(scrimView, cornerMarkerNotEmpty, false, false)
      ViewBindingHelpers.setVisible(topLayout, hasCornerMarker, false, false)
      ViewBindingHelpers.setVisible(coinIconImage, hideVip, false, false)
      TextBindingAdapter.setText(cornerMarkText, cornerMarkerDesc)
      TextBindingAdapter.setText(titleText, title)
      ViewBindingHelpers.setVisible(discountText, hideVip, false, false)
      TextBindingAdapter.setText(discountText, unit)
      ViewBindingHelpers.setVisible(timeText, hasDesc, false, false)
      TextBindingAdapter.setText(timeText, desc)
      TextBindingAdapter.setText(headerText, price)
      ViewBindingHelpers.setVisible(confirmText, hasDashPrice, false, false)
      TextBindingAdapter.setText(confirmText, dashPrice)
      ViewBindingHelpers.setVisible(cancelText, isShowVip, false, false)
      TextBindingAdapter.setText(cancelText, score)
      ViewBindingHelpers.setVisible(balanceText, isShowVip, false, false)
      TextBindingAdapter.setText(countdownText, subtitle)
    }

    if (initialBinding) {
      // Runs once, on the full rebind, because every argument here is fixed.
      ViewBindingHelpers.setFlag(buttonLayout, true)
      ViewBindingHelpers.setBackground(
          contentLayout, backgroundColor, 0, 0, 0, 0, 0,
          0f, 0f, 20f, 20f, 0f, 0f
      )
      ViewBindingHelpers.setBackground(
          cornerMarkText, 0, 0, 0, cornerGradientStartColor, cornerGradientEndColor, 0,
          0f, 0f, 12f, 12f, 0f, 12f
      )
      ViewBindingHelpers.setBackground(
          packageFrame, backgroundColor, 0, 0, 0, 0, 0,
          0f, 0f, 20f, 20f, 0f, 0f
      )
      ViewBindingHelpers.setBackground(
          priceText, 0, 0, 0, priceGradientStartColor, priceGradientEndColor, 0,
          25f, 0f, 0f, 0f, 0f, 0f
      )
      ViewBindingHelpers.setBackground(
          timeText, descBackgroundColor, 0, 0, 0, 0, 0,
          0f, 0f, 0f, 0f, 10f, 10f
      )
      // 16 is the strike-through paint flag
      confirmText.paint.flags = 16
      // Assigning flags replaces the whole paint flag set and so clears anti-aliasing, which is
      // turned back on here.
      confirmText.paint.isAntiAlias = true
    }

    if ((dirtyFlags and 0xaL) != 0L) {
      TextBindingAdapter.setSpannedText(originalPriceText, chargeProText)
    }
  }

  public companion object {
    @JvmField
    val viewsWithIds: SparseIntArray = SparseIntArray()

    init {
      viewsWithIds.put(2131362026, 19)
      viewsWithIds.put(2131362705, 20)
      viewsWithIds.put(2131362753, 21)
      viewsWithIds.put(2131362492, 22)
      viewsWithIds.put(2131362220, 23)
    }
  }
}
