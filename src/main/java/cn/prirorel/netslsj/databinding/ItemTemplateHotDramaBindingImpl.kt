/*
 * Binds a hot drama template item to a TemplateHotDramaItemUIState and forwards clicks on the root
 * layout to that item's clickAction. setHotDrama sets bit 1 and init sets bit 2. Either bit
 * reloads the cover and texts. Bit 2 also attaches the click callback and gives rankView a fixed
 * background.
 */
package cn.prirorel.netslsj.databinding

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import listener.ClickHandler
import listener.ClickListener
import image.BindingAdapters
import app.ui.state.TemplateHotDramaItemUIState
import adapter.TextBindingAdapter
import app.util2.CommonUtilsKt

/**
 * Slots 1 to 5 of the array from ViewDataBinding.H become base-class fields, and init keeps slot 0
 * as clRoot.
 */
class ItemTemplateHotDramaBindingImpl private constructor(
    view: View,
    os: Array<Any?>,
) : ItemTemplateHotDramaBinding(
    view, os[1] as ImageView,
    os[5] as TextView,
    os[4] as TextView,
    os[3] as TextView,
    os[2] as TextView
), ClickHandler {


    /**
     * Holds the pending rebind bits, always read and written under synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    private val clRoot: ConstraintLayout
    private val mClickCallback: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.H(view, 6, null))

    override fun executeBindings() {
        var dirtyFlags: Long
        var rankIndex: String?
        var name: String?
        var showRankNum: Boolean
        var coverUrl: String?
        var flagTxt: String?
        var descTxt: String?
        var rankBgRes: Int
        var rankTxtColor: Int
        var boolean4: Boolean
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var hotDrama0: TemplateHotDramaItemUIState? = this.mHotDrama
        // Bit 1 (a new item) or bit 2 (first pass) recomputes every value. With a null item the
        // strings are null, the ints 0 and showRankNum false.
        if (dirtyFlags and 3L != 0L) {
            if (hotDrama0 != null) {
                flagTxt = hotDrama0.flagTxt
                descTxt = hotDrama0.descTxt
                rankIndex = hotDrama0.rankIndex
                rankBgRes = hotDrama0.rankBgRes
                rankTxtColor = hotDrama0.rankTxtColor
                showRankNum = hotDrama0.showRankNum
                name = hotDrama0.name
                coverUrl = hotDrama0.coverUrl
            } else {
                coverUrl = null
                flagTxt = null
                descTxt = null
                rankIndex = null
                name = null
                rankBgRes = 0
                rankTxtColor = 0
                showRankNum = false
            }
            // rankView shows only when flagTxt is non-empty; null counts as empty.
            boolean4 = (flagTxt?.length ?: 0) > 0
        } else {
            flagTxt = null
            descTxt = null
            rankIndex = null
            name = null
            coverUrl = null
            boolean4 = false
            rankBgRes = 0
            rankTxtColor = 0
            showRankNum = false
        }
        if (dirtyFlags and 3L != 0L) {
            // Loads coverUrl into cover; the only non-zero setting passed to loadImage is the
            // first argument, 10f.
            BindingAdapters.loadImage(
                10f, 0f, 0f, 0f, 0f, 0, 0, cover, coverUrl,
                false
            )
            // Texts are routed by the code: descTxt fills titleView, flagTxt rankView, name
            // scoreView and rankIndex tagView.
            TextBindingAdapter.setTextValue(titleView, descTxt)
            CommonUtilsKt.setVisibilityAnimated(rankView, boolean4, false, false)
            TextBindingAdapter.setTextValue(rankView, flagTxt)
            TextBindingAdapter.setTextValue(scoreView, name)
            // With no item, rankBgRes is 0, and setBackgroundResource(0) clears tagView's
            // background.
            tagView.setBackgroundResource(rankBgRes)
            tagView.setTextColor(rankTxtColor)
            CommonUtilsKt.setVisibilityAnimated(tagView, showRankNum, false, false)
            TextBindingAdapter.setTextValue(tagView, rankIndex)
        }
        // Runs on the pass with bit 2, which init sets, so the click wiring and rankView's fixed
        // background are applied once.
        if (dirtyFlags and 2L != 0L) {
            CommonUtilsKt.setClickListener(
                mClickCallback,
                clRoot,
                null
            )
            CommonUtilsKt.setGradientBackground(
                rankView, 0, Color.parseColor("#4DFF8A05"), 0, 0, 0, 0, 5f, 0f, 0f, 0f, 0f,
                0f
            )
        }
    }

    /**
     * init runs after the property declarations even though it appears below executeBindings.
     * mClickCallback exists before requestRebind schedules the first pass that attaches it.
     */
    init {
        cover.setTag(null)
        val clRoot: ConstraintLayout = os[0] as ConstraintLayout
        this.clRoot = clRoot
        clRoot.setTag(null)
        titleView.setTag(null)
        rankView.setTag(null)
        scoreView.setTag(null)
        tagView.setTag(null)
        setRootTag(view)
        mClickCallback =
            ClickListener(this, 1)
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun I(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    /**
     * A new item marks bit 1. 20 is the property id passed to notifyPropertyChanged.
     */
    override fun setHotDrama(hotDrama: TemplateHotDramaItemUIState?) {
        this.mHotDrama = hotDrama
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }

    /**
     * sourceId is ignored. The item is read when the click happens, so after a rebind a click runs
     * the newer item's clickAction; with no item it does nothing.
     */
    override fun onClick(sourceId: Int) {
        val hotDrama0: TemplateHotDramaItemUIState? = mHotDrama
        if (hotDrama0 != null) {
            hotDrama0.clickAction.invoke()
        }
    }
}
