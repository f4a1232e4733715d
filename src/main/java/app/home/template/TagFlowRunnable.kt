/*
 * Adds one styled text tag per flag of a drama into a LinearLayout, keeping only tags that fit the
 * container's width, and hides the container when none fit. It reads container.width when it runs,
 * so it must run after layout; at width 0 no tag fits.
 */
package app.home.template

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import app.util.ColorHelper
import app.ui.state.TemplateDramaItemUIState
import cn.prirorel.netslsj.view.FontsTextView

/**
 * 标签视图容器，按可用宽度新增标签
 * @param container 父容器
 * @param tagData 标签数据来源
 * @param paddingHorizontal 标签水平padding
 * @param paddingVertical 标签垂直padding
 * @param cornerRadius 标签圆角，同时用作标签间距
 */
class TagFlowRunnable(
    val container: LinearLayout,
    val tagData: TemplateDramaItemUIState,
    val paddingHorizontal: Int,
    val paddingVertical: Int,
    val cornerRadius: Int
) : Runnable {
    override fun run() {
        var containerAvailableWidth = container.width // 可用宽度
        // 标签参数
        val tagTextColor = ColorHelper.parseColor("#888888") // 标签文字色值
        val tagBackgroundColor = ColorHelper.parseColor("#101010") // 标签底色色值
        // 创建标签视图
        val flags = tagData.flags
        val tags = flags.map { text ->
            FontsTextView(container.context).apply {
                background = GradientDrawable().apply {
                    // Alpha 15 of 255 keeps the dark fill faint.
                    setColor(ColorStateList.valueOf(tagBackgroundColor).withAlpha(15))
                    this.cornerRadius = this@TagFlowRunnable.cornerRadius.toFloat()
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(tagTextColor)
                setLines(1)
                this.text = text as CharSequence
                this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            }
        }
        // 填充标签
        for (tag in tags) {
            // Zero specs mean UNSPECIFIED, so measuredWidth is the tag's natural one-line width.
            tag.measure(0, 0)
            // Each tag costs its width plus cornerRadius, its end margin. A tag that is too wide
            // is skipped, but later, narrower ones may still fit. With width 300, radius 10 and
            // tags of 120, 150 and 60: 300 > 130 leaves 170, 170 > 160 leaves 10, and 10 > 70
            // fails.
            if (containerAvailableWidth > tag.measuredWidth + cornerRadius) {
                containerAvailableWidth -= tag.measuredWidth + cornerRadius
                container.addView(tag, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = cornerRadius
                })
            }
        }
        // 无标签则隐藏
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }
}
