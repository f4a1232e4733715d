package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import state.BaseSelectableState

@Parcelize
data class GoldCoinPackageUIState(
    val id: Int,

    val name: String,
    val priceText: String,
    val goldCoinNum: String,
    val giveGoldCoinNum: String,
    val desc: String?,
    val tagBgUrl: String?,
    val tagTxt: String?,
    val selected: Boolean
) : BaseSelectableState(), Parcelable {
    /**
     * Selection is read from the immutable constructor field, so changing selection means copying
     * with a new selected value.
     */
    override val isSelected: Boolean get() = selected

    override val itemId: Int get() = id
}
