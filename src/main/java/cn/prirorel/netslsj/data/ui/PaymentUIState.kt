package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ui.list.BaseItem
import list.SearchDefaultEventObserver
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
    val name: String,
    /**
     * 支付方式图标
     */
    val iconUrl: String,
    /**
     * 是否选中
     */
    val selected: Boolean,
) : SearchDefaultEventObserver, Parcelable {
    override val isSelected: Boolean get() = selected

    /**
     * Identity is the id alone. The cast throws if another item type is compared.
     */
    override fun isItemSame(item: BaseItem): Boolean {
        val other = item as PaymentUIState
        return this.id == other.id
    }

    /**
     * Data-class equality: any field change, selected included, is a content change.
     */
    override fun isContentSame(item: BaseItem): Boolean {
        return this == (item as PaymentUIState)
    }

    override fun getChangePayload(item: BaseItem): String? {
        return if (isNotSameValue(this, item as PaymentUIState)) "SELECTED_CHANGED" else null
    }
}
