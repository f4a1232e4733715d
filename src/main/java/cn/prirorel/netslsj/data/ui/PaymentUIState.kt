/*
 * Parcelable, selectable list item for one payment method. List diffing matches items by id,
 * compares content with full data-class equality, and returns a fixed payload string when
 * isNotSameValue reports a difference.
 */
package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ui.list.BaseItem
import ui.list.SelectableItem as SearchDefaultEventObserver
import util.isNotSameValue

@Parcelize
data class PaymentUIState(
    /**
     * 支付方式ID
     */
    val id: Int,
    /**
     * 支付方式名称
     */
    @JvmField val name: String,
    /**
     * 支付方式图标
     */
    @JvmField val iconUrl: String,
    /**
     * 是否选中
     */
    @JvmField val selected: Boolean,
) : SearchDefaultEventObserver, Parcelable {
    override fun isSelected(): Boolean = selected

    val paymentId: Int get() = id

    fun withSelected(selected: Boolean) = copy(selected = selected)

    override fun isItemSame(item: BaseItem): Boolean {
        // Unchecked cast, so passing any other BaseItem type throws ClassCastException.
        val other = item as PaymentUIState
        return this.id == other.id
    }

    override fun isContentSame(item: BaseItem): Boolean {
        // Data-class equality treats a change in any field, including selected, as different
        // content.
        return this == (item as PaymentUIState)
    }

    override fun getChangePayload(item: BaseItem): String? {
        return if (isNotSameValue(this, item as PaymentUIState)) "SELECTED_CHANGED" else null
    }
}
