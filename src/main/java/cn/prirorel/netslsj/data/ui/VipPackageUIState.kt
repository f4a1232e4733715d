/*
 * Parcelable, selectable state for one VIP package; the old price, tag and time texts may be null.
 */
package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import state.BaseSelectableState

@Parcelize
data class VipPackageUIState(
    val id: Int,
    val priceText: String,
    val priceOldText: String?,
    val name: String,
    val desc: String,

    val tagBgUrl: String?,
    val tagTxt: String?,
    val timeNum: String?,

    val unit: String,

    val selected: Boolean
) : BaseSelectableState(), Parcelable {
    override val isSelected: Boolean get() = selected

    override val itemId: Int get() = id

    /**
     * Copies with only selected changed and leaves the original instance as it was.
     */
    fun withSelected(selected: Boolean) = copy(selected = selected)
}
