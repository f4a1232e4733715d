/*
 * A ConstraintLayout that draws under the status bar. Construction sets its top padding to the
 * status bar height, and each measure pass with an exact height adds that same height so the
 * content area keeps its declared size.
 */
package cn.prirorel.netslsj.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class FitStatusBarConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        fitStatusBar()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val statusBarHeight = context.resources.getDimensionPixelSize(
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        )
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // An exact height is extended by the status bar height taken as top padding
        if (mode == MeasureSpec.EXACTLY) {
            val size = MeasureSpec.getSize(heightMeasureSpec)
            // Example: layout_height 200px with a 72px status bar measures as 272px exact.
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(size + statusBarHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun fitStatusBar() {
        val statusBarHeight = context.resources.getDimensionPixelSize(
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        )
        // Any top padding set before this point is replaced, not added to.
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }

}
