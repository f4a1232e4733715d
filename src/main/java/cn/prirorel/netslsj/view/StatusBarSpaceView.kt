/*
 * Empty view whose height always equals the system status bar height, taken from the platform
 * dimen "status_bar_height"; the width follows the parent's measure spec.
 */
package cn.prirorel.netslsj.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class StatusBarSpaceView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = context.resources.getDimensionPixelSize(resId)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(statusBarHeight, MeasureSpec.EXACTLY)
        )
    }

}
