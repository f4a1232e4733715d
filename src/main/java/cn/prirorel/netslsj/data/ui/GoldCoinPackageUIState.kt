/*
 * Parcelable, selectable state for one gold-coin package; because every field is a val, a
 * selection change always means building a new copy.
 */
package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import state.BaseSelectableState

@Parcelize
data class GoldCoinPackageUIState(
    val id: Int,

    val name: String,
    @JvmField val priceText: String,
    @JvmField val goldCoinNum: String,
    val giveGoldCoinNum: String,
    @JvmField val desc: String?,
    val tagBgUrl: String?,
    @JvmField val tagTxt: String?,
    @JvmField val selected: Boolean
) : BaseSelectableState(), Parcelable {
    /**
     * Maps the base class's selection and identity onto the selected and id fields.
     */
    override val isSelected: Boolean get() = selected

    override val itemId: Int get() = id

    /**
     * Returns a new instance and leaves the receiver unchanged, so callers must keep the result.
     */
    fun withSelected(selected: Boolean) = copy(selected = selected)
}
