/*
 * Binds a VIP package store card to a VipPackageUIState. setVipPackage sets bit 1 and init sets
 * bit 2; either one rebinds the texts, the visibilities, the selected state and tvPrice's
 * background, which depends on selection. Bit 2 also applies fixed styling once: tvUnit's gradient
 * background and strike-through on durationText.
 */
package cn.prirorel.netslsj.databinding

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.data.ui.VipPackageUIState
import adapter.TextBindingAdapter
import app.util2.CommonUtilsKt

/**
 * Slots 1 to 5, 7 and 8 of the array from ViewDataBinding.H become base-class fields. init takes
 * slots 0, 6 and 9 itself.
 */
class ItemStoreVipPackageBindingImpl private constructor(
    view: View, os: Array<Any?>,
) : ItemStoreVipPackageBinding(
    view, os[1] as ConstraintLayout,
    os[8] as ConstraintLayout,
    os[2] as TextView,
    os[3] as TextView,
    os[4] as TextView,
    os[5] as TextView,
    os[7] as View
) {


    private var mDirtyFlags: Long = -1
    private val tvPrice: TextView
    private val tvUnit: TextView

    /**
     * Passes the root view, 13 and sViewsWithIds to ViewDataBinding.H.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 13, sViewsWithIds))

    init {
        rootLayout.setTag(null)
        cardLayout.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        tvPrice = os[6] as TextView
        tvPrice.setTag(null)
        tvUnit = os[9] as TextView
        tvUnit.setTag(null)
        titleText.setTag(null)
        priceText.setTag(null)
        durationText.setTag(null)
        tagText.setTag(null)
        divider.setTag(null)
        setRootTag(view)
        synchronized(this) {
            // The initial bit 2 drives both the first state pass and the one-time static styling.
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var vipPackageTimeNum: String?
        var vipPackagePriceOldText: String?
        var vipPackagePriceText: String?
        var vipPackageUnit: String?
        var vipPackageName: String?
        var vipPackageSelected: Boolean
        var boolean4: Boolean
        var boolean5: Boolean
        var boolean6: Boolean
        var boolean7: Boolean
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var vipPackage0: VipPackageUIState? = this.mVipPackage
        // Bit 1 (a new package) or bit 2 (first pass) recomputes all package values; a null
        // package yields nulls and false.
        if (dirtyFlags and 3L != 0L) {
            if (vipPackage0 != null) {
                vipPackagePriceText = vipPackage0.priceText
                vipPackageTimeNum = vipPackage0.timeNum
                vipPackageSelected = vipPackage0.selected
                vipPackageUnit = vipPackage0.unit
                vipPackagePriceOldText = vipPackage0.priceOldText
                vipPackageName = vipPackage0.name
            } else {
                vipPackageSelected = false
                vipPackageTimeNum = null
                vipPackageUnit = null
                vipPackagePriceOldText = null
                vipPackageName = null
                vipPackagePriceText = null
            }
            // These are local bits: 8 when selected and 4 when not. They choose between the two
            // values for tvPrice's background.
            if (dirtyFlags and 3L != 0L) {
                if (vipPackageSelected) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }
            // The divider is hidden while the package is selected.
            boolean4 = !vipPackageSelected
            val priceTextLength: Int = vipPackagePriceText?.length ?: 0
            val textLength: Int = vipPackageUnit?.length ?: 0
            // Null and empty strings both count as length 0. durationText needs a non-empty old
            // price, cardLayout a non-empty unit, and tvPrice a non-empty price text.
            boolean5 = ((vipPackagePriceOldText?.length ?: 0) > 0)
            boolean6 = textLength > 0
            boolean7 = priceTextLength > 0
        } else {
            vipPackageSelected = false
            vipPackageTimeNum = null
            vipPackageUnit = null
            vipPackagePriceOldText = null
            vipPackageName = null
            vipPackagePriceText = null
            boolean4 = false
            boolean5 = false
            boolean6 = false
            boolean7 = false
        }
        val durationTextDrawable: Int
        if (dirtyFlags and 3L != 0L) {
            // Because the matching bit was always set just above, this yields the first fixed
            // value when selected and the second when not. The 0 branches are not reached on a
            // state pass.
            durationTextDrawable = if (vipPackageSelected) {
                if (dirtyFlags and 8L != 0L) {
                    2131099742
                } else {
                    0
                }
            } else {
                if (dirtyFlags and 4L != 0L) {
                    2131099721
                } else {
                    0
                }
            }
        } else {
            durationTextDrawable = 0
        }
        if (dirtyFlags and 3L != 0L) {
            // rootLayout's selected state mirrors the package's selected flag.
            CommonUtilsKt.setViewSelected(rootLayout, vipPackageSelected)
            CommonUtilsKt.setVisibilityAnimated(cardLayout, boolean6, false, false)
            // tvPrice's gradient takes the selection-dependent value as its first argument,
            // together with fixed sizes.
            CommonUtilsKt.setGradientBackground(
                tvPrice, durationTextDrawable, 0, 0, 0, 0, 0,
                0f, 0f, 0f, 0f, 10f, 10f
            )
            CommonUtilsKt.setVisibilityAnimated(tvPrice, boolean7, false, false)
            // priceText shows the price as tvPrice does; durationText shows priceOldText, and
            // tagText shows timeNum.
            TextBindingAdapter.setTextValue(tvPrice, vipPackagePriceText)
            TextBindingAdapter.setTextValue(tvUnit, vipPackageUnit)
            TextBindingAdapter.setTextValue(titleText, vipPackageName)
            TextBindingAdapter.setTextValue(priceText, vipPackagePriceText)
            CommonUtilsKt.setVisibilityAnimated(durationText, boolean5, false, false)
            TextBindingAdapter.setTextValue(durationText, vipPackagePriceOldText)
            TextBindingAdapter.setTextValue(tagText, vipPackageTimeNum)
            CommonUtilsKt.setVisibilityAnimated(divider, boolean4, false, false)
        }
        // Bit 2 is set only in init, so this styling is applied on the first pass of each binding.
        if (dirtyFlags and 2L != 0L) {
            CommonUtilsKt.setGradientBackground(
                tvUnit, 0, 0, 0, 2131099743,
                2131099725, 0, 0f, 0f, 12f, 12f, 0f, 12f
            )
            // Replaces all paint flags with strike-through, then restores anti-aliasing
            durationText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            durationText.paint.isAntiAlias = true
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun I(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    /**
     * A new package marks bit 1. 57 is the property id passed to notifyPropertyChanged.
     */
    override fun setVipPackage(vipPackage: VipPackageUIState?) {
        this.mVipPackage = vipPackage
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(57)
        requestRebind()
    }

    companion object {

        /**
         * Maps R.id.tv_price, R.id.tvTitle and R.id.tv_month_price to slots 10, 11 and 12 for the
         * ViewDataBinding.H call.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_price, 10)
            sViewsWithIds.put(R.id.tvTitle, 11)
            sViewsWithIds.put(R.id.tv_month_price, 12)
        }
    }

}
