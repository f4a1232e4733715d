/*
 * Card-style banner transition: pages further from position 0 shrink, sink in elevation, may tilt,
 * and slide toward the center. The constructor flags fix the tilt, minimum scale and dp offset,
 * and transformPage applies them to each page on every scroll frame.
 */
package app.banner

import android.view.View
import com.youth.banner.transformer.BasePageTransformer
import com.youth.banner.util.BannerUtils
import kotlin.math.abs
import kotlin.math.max

// flags 中置位的参数取默认值（旋转 0、最小比例 0.8、平移 0dp）
class CardPageTransformer(flags: Int): BasePageTransformer() {

    /**
     * Bit 2 turns the tilt off; otherwise pages tilt by up to 12 degrees.
     */
    private val rotation: Float = if ((flags and 2) != 0) 0f else 12f
    private val minScale: Float = if ((flags and 4) != 0) 0.8f else 0.86f
    private val translationDp: Float = if ((flags and 8) == 0) 15f else 0f

    private var scale = 0.2f

    override fun transformPage(page: View, position: Float) {
        calculateScale()

        // 设置 Z 轴深度
        page.elevation = -abs(position)

        // x 轴的最终比例 (x-scale)
        val finalScaleX = max(1 - abs(scale * position), scale)

        // 设置y轴上的比例，以便在与包含此页面的 ViewPager 进行比较时不扭曲 y 轴上的
        val finalScaleY = max(1 - abs(scale * position), scale)

        // 旋转比例
        val rotationScale = max(1 - (abs(0.5f * position)), 0.5f)

        // 设置旋转
        if (rotation != 0f) {
            val rotation: Float
            if (position > 0) {
                rotation = (1 - rotationScale)
            } else {
                rotation = -(1 - rotationScale)
            }
            // At position 0.5, rotationScale is 0.75, so the page tilts 0.25 × 12 = 3 degrees;
            // negative positions tilt the opposite way.
            page.rotation = rotation * this.rotation
        }

        // 设置 cardView 的比例
        page.scaleX = finalScaleX
        page.scaleY = finalScaleY

        // X 轴平移
        // 计算要平移的像素
        val translationPx = BannerUtils.dp2px(translationDp)
        // Shifts the page back by the width it lost to scaling: with width 1000 and scale 0.9 at
        // position 0.5, that shift is -100px. The dp term, times position, is then added to it.
        page.translationX = (if (translationDp > 0) abs(translationPx - page.width * (1 - finalScaleX)) else 0f) * position + (if (position > 0) -page.width else (page.width)) * (1 - finalScaleX)
    }

    // 根据最小比例确定缩放系数
    private fun calculateScale() {
        if (minScale >= 0.8f) {
            // minScale can only be 0.86 or 0.8, so scale always becomes 0.2.
            scale = 0.2f
        } else if (minScale >= 0.6f) {
            scale = 0.3f
        } else {
            scale = 0.4f
        }
    }
}
