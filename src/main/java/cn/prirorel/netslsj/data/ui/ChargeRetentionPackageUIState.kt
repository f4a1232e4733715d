/*
 * Parcelable display state for one retention package, keeping its price, score and corner-marker
 * texts as ready-made strings.
 */
package cn.prirorel.netslsj.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeRetentionPackageUIState(
    val id: Int,
    val vipMealId: Int,
    val name: String,
    val desc: String,
    val unit: String,
    val score: String,
    val price: String,
    val dashPrice: String,
    val cornerMarker: String,
    val cornerMarkerDesc: String
) : Parcelable {
    /**
     * Returns id unchanged.
     */
    val packageId: Int get() = id
}
