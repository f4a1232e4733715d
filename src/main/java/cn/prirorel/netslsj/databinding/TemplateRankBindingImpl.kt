/*
 * Binds a TemplateRankState to a ranking card that shows a title and three drama entries, each
 * with a cover, a name and a name color. setData stores the item, sets bit 0 of dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock. When bit 0 or
 * bit 1 is set, it copies the state's colors, title and first three drama items into the views.
 * Only on the first binding (bit 1) does it attach the three click listeners, and taps come back
 * through handleListener, which runs the chosen drama's clickAction.
 */
package cn.prirorel.netslsj.databinding

import image.BindingAdapters
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import app.util2.CommonUtilsKt.setClickListener
import app.util2.CommonUtilsKt.setGradientBackground
import app.util2.CommonUtilsKt.setVisibilityAnimated
import listener.ClickHandler
import listener.ClickListener
import cn.prirorel.netslsj.R
import app.ui.state.TemplateHotDramaItemUIState as DramaItemState
import app.ui.state.TemplateRankUIState as TemplateRankState
import adapter.TextBindingAdapter

class TemplateRankBindingImpl private constructor(view: View, os: Array<Any?>) : TemplateRankBinding(
    view,
    os[7] as ImageView,
    os[5] as ImageView,
    os[9] as ImageView,
    os[2] as LinearLayout,
    os[8] as TextView,
    os[6] as TextView,
    os[10] as TextView
), ClickHandler {
    // Bit 0 marks a new item, bit 1 the first binding.
    var dirtyFlags: Long = -1L
    /**
     * Outer container from slot 0 of the view array; its background is a flat ColorDrawable of
     * outBgColor.
     */
    val frameLayout: FrameLayout
    /**
     * Inner container from slot 1; it gets a gradient background built from innerBgColor.
     */
    val constraintLayout: ConstraintLayout
    /**
     * viewTop, viewMiddle and viewBottom are the tap targets for topClickListener,
     * middleClickListener and bottomClickListener.
     */
    val viewTop: View
    val viewMiddle: View
    val viewBottom: View
    val iconView: ImageView
    val titleView: TextView
    /**
     * Each listener is built with this binding and an id from 1 to 3, which are the ids
     * handleListener branches on.
     */
    val bottomClickListener: ClickListener
    val topClickListener: ClickListener
    val middleClickListener: ClickListener
    // The base binding's views and item under the names this binding reads them by
    private val rankIcon1 get() = ivIconRank1
    private val rankIcon2 get() = ivIconRank2
    private val rankIcon3 get() = ivIconRank3
    private val rankLayout get() = lineView
    private val rankTitle get() = tvTitle
    private val rankSubtitle get() = tvSubtitle
    private val rankValue get() = tvValue
    /**
     * Backed by the base class's mData, so assigning it here does not mark anything dirty; setData
     * does that.
     */
    private var item: TemplateRankState?
        get() = mData
        set(value) {
            mData = value
        }

    /**
     * Builds the view array from the root view with H, the count 15 and sViewsWithIds. The private
     * constructor then hands slots 2 and 5–10 to the base class and keeps slots 0, 1, 3, 4 and
     * 11–13 as fields here.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 15, sViewsWithIds))

    /**
     * Ends by setting dirtyFlags to 2 and requesting a rebind, so the first executeBindings passes
     * both tests: 3 and 2 gives 2 for the item values, and 2 and 2 gives 2 for the listeners.
     */
    init {
        rankIcon1.setTag(null)
        rankIcon2.setTag(null)
        rankIcon3.setTag(null)
        rankLayout.setTag(null)
        frameLayout = os[0] as FrameLayout
        frameLayout.setTag(null)
        constraintLayout = os[1] as ConstraintLayout
        constraintLayout.setTag(null)
        viewTop = os[11] as View
        viewTop.setTag(null)
        viewMiddle = os[12] as View
        viewMiddle.setTag(null)
        viewBottom = os[13] as View
        viewBottom.setTag(null)
        iconView = os[3] as ImageView
        iconView.setTag(null)
        titleView = os[4] as TextView
        titleView.setTag(null)
        rankTitle.setTag(null)
        rankSubtitle.setTag(null)
        rankValue.setTag(null)
        setRootTag(view)
        bottomClickListener = ClickListener(this, 3)
        topClickListener = ClickListener(this, 1)
        middleClickListener = ClickListener(this, 2)
        // dirtyFlags is read and written only while holding this object's lock, here and in
        // executeBindings, hasPendingBindings and setData.
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        // Reads and resets the flags in one locked step. A setData that arrives while binding is
        // running sets a fresh bit after the reset, so its change is picked up by a later pass
        // instead of being lost.
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val state: TemplateRankState? = item
        // Nonzero for a new item (bit 0) or the first binding (bit 1). For example, dirty = 1
        // gives itemDirty = 1, so the content is rebound but the listeners are not touched.
        val itemDirty: Long = 3L and dirty
        // These defaults stay in place when the item is null: colors 0, null text and cover URLs,
        // and the title row hidden, so the views are cleared rather than left showing the old
        // values.
        var outBgColor = 0
        var titleName: String? = null
        var titleVisible = false
        var titleTxtColor = 0
        var secondNameColor = 0
        var secondCoverUrl: String? = null
        var innerBgColor = 0
        var firstCoverUrl: String? = null
        var thirdCoverUrl: String? = null
        var thirdName: String? = null
        var thirdNameColor = 0
        var firstName: String? = null
        var firstNameColor = 0
        var secondName: String? = null
        if (itemDirty != 0L) {
            var dramaList: List<DramaItemState?>? = null
            if (state != null) {
                innerBgColor = state.innerBgColor
                outBgColor = state.outBgColor
                titleName = state.titleName
                @Suppress("UNCHECKED_CAST")
                dramaList = state.dramaList as List<DramaItemState?>
                titleTxtColor = state.titleTxtColor
            }
            val titleLength = titleName?.length ?: 0
            var firstDrama: DramaItemState? = null
            var thirdDrama: DramaItemState? = null
            var secondDrama: DramaItemState? = null
            // Reads indices 0, 1 and 2 directly, so a non-null list must hold at least three
            // entries. A null entry leaves that slot's cover, name and color at their defaults.
            if (dramaList != null) {
                firstDrama = dramaList[0]
                thirdDrama = dramaList[2]
                secondDrama = dramaList[1]
            }
            // Shows the title row only for a non-empty title; both null and "" give length 0, so
            // the row is hidden.
            titleVisible = titleLength > 0
            if (firstDrama != null) {
                firstCoverUrl = firstDrama.coverUrl
                firstNameColor = firstDrama.nameTxtColor
                firstName = firstDrama.name
            }
            if (thirdDrama != null) {
                thirdCoverUrl = thirdDrama.coverUrl
                thirdName = thirdDrama.name
                thirdNameColor = thirdDrama.nameTxtColor
            }
            if (secondDrama != null) {
                secondName = secondDrama.name
                secondCoverUrl = secondDrama.coverUrl
                secondNameColor = secondDrama.nameTxtColor
            }
        }
        if (itemDirty != 0L) {
            // Covers go to rankIcon1, rankIcon2 and rankIcon3 in list order, all with the same
            // arguments.
            BindingAdapters.loadRoundedImage(10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, rankIcon1, firstCoverUrl, false)
            BindingAdapters.loadRoundedImage(10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, rankIcon2, secondCoverUrl, false)
            BindingAdapters.loadRoundedImage(10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, rankIcon3, thirdCoverUrl, false)
            setVisibilityAnimated(rankLayout, titleVisible, false, false)
            frameLayout.setBackground(ColorDrawable(outBgColor))
            setGradientBackground(constraintLayout, 0, innerBgColor, 0, 0, 0, 0, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            // The title color tints iconView and also colors titleView's text.
            iconView.setColorFilter(titleTxtColor)
            titleView.setTextColor(titleTxtColor)
            TextBindingAdapter.bindText(titleView, titleName)
            // rankTitle, rankSubtitle and rankValue show the first, second and third drama's
            // names, each in that drama's own color.
            rankTitle.setTextColor(firstNameColor)
            TextBindingAdapter.bindText(rankTitle, firstName)
            rankSubtitle.setTextColor(secondNameColor)
            TextBindingAdapter.bindText(rankSubtitle, secondName)
            rankValue.setTextColor(thirdNameColor)
            TextBindingAdapter.bindText(rankValue, thirdName)
        }
        // Listeners are attached only on the first binding. They need no rebinding when the item
        // changes, because handleListener reads the current item at click time.
        if ((dirty and 2L) != 0L) {
            setClickListener(topClickListener, viewTop, null)
            setClickListener(middleClickListener, viewMiddle, null)
            setClickListener(bottomClickListener, viewBottom, null)
        }
    }

    /**
     * Returns true while any flag is set, for example right after init (flags = 2) until
     * executeBindings runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun I(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        return false
    }

    /**
     * Stores the item, marks bit 0, notifies property 36 and requests a rebind; the views are
     * updated later, in executeBindings.
     */
    override fun setData(item: TemplateRankState?) {
        this.item = item
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
        notifyPropertyChanged(36)
        requestRebind()
    }

    // Listener 1 opens the second drama, 2 the first, 3 the third.
    override fun handleListener(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val state: TemplateRankState? = item
                    if (state != null) {
                        val dramaList = state.dramaList
                        if (dramaList != null) {
                            val drama: DramaItemState? = dramaList[2] as DramaItemState?
                            if (drama != null) {
                                drama.clickAction.invoke()
                            }
                        }
                    }
                }
            } else {
                val state: TemplateRankState? = item
                if (state != null) {
                    val dramaList = state.dramaList
                    if (dramaList != null) {
                        val drama: DramaItemState? = dramaList[0] as DramaItemState?
                        if (drama != null) {
                            drama.clickAction.invoke()
                        }
                    }
                }
            }
        } else {
            val state: TemplateRankState? = item
            if (state != null) {
                val dramaList = state.dramaList
                if (dramaList != null) {
                    val drama: DramaItemState? = dramaList[1] as DramaItemState?
                    if (drama != null) {
                        drama.clickAction.invoke()
                    }
                }
            }
        }
    }

    /**
     * sViewsWithIds is shared by every instance, filled once when the class is loaded, and maps
     * R.id.rank_layout to 14.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rank_layout, 14)
        }
    }
}
