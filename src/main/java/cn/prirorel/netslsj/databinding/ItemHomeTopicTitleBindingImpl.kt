package cn.prirorel.netslsj.databinding

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import image.BindingAdapters
import app.ui.state.HomeTopicTitleUIState
import adapter.TextBindingAdapter
import app.util2.CommonUtilsKt

class ItemHomeTopicTitleBindingImpl private constructor(
    view: View,
    os: Array<Any?>,
) : ItemHomeTopicTitleBinding(
    view, os[3] as ImageView,
    os[4] as ImageView
) {

    private var mDirtyFlags: Long = -1
    private val ivIcon: ImageView
    private val tvTitle: TextView

    /**
     * Passes the root view, 5 and no id map to ViewDataBinding.H.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 5, null))

    init {
        imageView1.setTag(null)
        imageView2.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        ivIcon = os[1] as ImageView
        ivIcon.setTag(null)
        tvTitle = os[2] as TextView
        tvTitle.setTag(null)
        setRootTag(view)
        synchronized(this) {
            // The initial bit 2 forces a first full pass, with defaults, before any data is set.
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var defaultTxtColor: String?
        var selectImg: String?
        var titleName: String?
        var imageTitle: Boolean
        var viewIsImageTitle: Boolean
        var textColor: Int
        var texColor: Int
        var defaultImg: String?
        var selected: Boolean
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var data0: HomeTopicTitleUIState? = this.data
        // Bit 1 (new data) or bit 2 (first pass) recomputes everything from data.
        if (dirtyFlags and 3L != 0L) {
            defaultTxtColor = if (data0 != null) data0.defaultTxtColor else null
            imageTitle = if (data0 != null) data0.isImageTitle else false
            defaultImg = if (data0 != null) data0.defaultImg else null
            titleName = if (data0 != null) data0.titleName else null
            selectImg = if (data0 != null) data0.selectImg else null
            selected = if (data0 != null) data0.selected else false
            val selectTxtColor: String? = if (data0 != null) data0.selectTxtColor else null
            if (dirtyFlags and 3L != 0L) {
                // These are local bits: 40 (32|8) in image mode and 20 (16|4) in text mode. Only
                // bit 32 is read later, to enable the unselected-image check.
                dirtyFlags = if (imageTitle) {
                    dirtyFlags or 40L
                } else {
                    dirtyFlags or 20L
                }
            }
            // Both colors come from Color.parseColor: textColor from defaultTxtColor and texColor
            // from selectTxtColor.
            textColor = Color.parseColor(defaultTxtColor)
            // The text title shows only when the item is not an image title.
            viewIsImageTitle = if (imageTitle) {
                false
            } else {
                true
            }
            texColor = Color.parseColor(selectTxtColor)
        } else {
            selected = false
            imageTitle = false
            defaultImg = null
            viewIsImageTitle = false
            selectImg = null
            textColor = 0
            texColor = 0
            titleName = null
        }
        // The selected image (imageView2) shows only in image mode while selected.
        val boolean1: Boolean = if (dirtyFlags and 3L != 0L && imageTitle) {
            selected
        } else {
            false
        }
        // This is true only when unselected, and bit 32 limits it to image mode.
        val boolean2: Boolean = if (dirtyFlags and 32L != 0L) {
            if (selected) {
                false
            } else {
                true
            }
        } else false
        // The default image (imageView1) shows in image mode while unselected. In summary: image +
        // selected gives imageView2, image + unselected gives imageView1, and text mode gives
        // neither image plus tvTitle.
        val boolean3 = if (dirtyFlags and 3L != 0L) {
            if (imageTitle) {
                boolean2
            } else {
                false
            }
        } else {
            false
        }
        if (dirtyFlags and 3L != 0L) {
            BindingAdapters.loadImage(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0,
                0,
                imageView1,
                defaultImg,
                false
            )
            CommonUtilsKt.setVisibilityAnimated(imageView1, boolean3, false, false)
            BindingAdapters.loadImage(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                0,
                0,
                imageView2,
                selectImg,
                false
            )
            CommonUtilsKt.setVisibilityAnimated(imageView2, boolean1, false, false)
            // ivIcon is tinted with the selected color and shows only while selected, in either
            // mode.
            ivIcon.setColorFilter(texColor)
            CommonUtilsKt.setVisibilityAnimated(ivIcon, selected, false, false)
            TextBindingAdapter.setSelectedStyle(tvTitle, selected)
            CommonUtilsKt.setViewSelected(tvTitle, selected)
            // tvTitle gets the default color directly, then both colors go to setTextColors.
            tvTitle.setTextColor(textColor)
            TextBindingAdapter.setTextColors(tvTitle, textColor, texColor)
            CommonUtilsKt.setVisibilityAnimated(tvTitle, viewIsImageTitle, false, false)
            TextBindingAdapter.setTextValue(tvTitle, titleName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun I(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    /**
     * New data marks bit 1. 25 is the property id passed to notifyPropertyChanged.
     */
    override fun setData(data: HomeTopicTitleUIState?) {
        this.data = data
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

}
