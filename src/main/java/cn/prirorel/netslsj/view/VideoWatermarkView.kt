/*
 * Inflates the watermark layout into this ConstraintLayout and binds it with a VideoWatermarkData
 * built from the user id, image url and show-user-id flag kept in KvStore. The init block then
 * reads the position sequence and timing settings from the same store and hides the view when
 * nothing valid would show. The timing values and currentIndex are only stored here and are not
 * read again by this class.
 */
package cn.prirorel.netslsj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewVideoWatermarkBinding
import app.ui.state.VideoWatermarkData
import app.preload.KvStore

/**
 * 自定义水印视图
 */
class VideoWatermarkView(
    context: Context,
    attri: AttributeSet?,
) :
    ConstraintLayout(context, attri, 0) {

    /**
     * Declared before init, so inflation and binding finish before the settings below are read;
     * the layout is attached to this view.
     */
    val binding = ViewVideoWatermarkBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            val showUserId = KvStore.get(false, "WATERMARK_SHOW_USERID")
            // Default -1 is converted to Int for the data object.
            val userId = KvStore.get(-1, "user_id")
            val url = KvStore.get("", "WATERMARK_IMAGE_URL")
            setData(VideoWatermarkData(userId.toInt(), url, showUserId))
        }

    // 展示顺序，取值为1到15的位置编号
    var showSequence = (1..15).toList().toTypedArray()

    // 延迟展示时间
    val showDelayTime: Int

    // 每次展示时间
    var showTime = 2

    // 展示时间间隔
    var switchTime = 10

    var currentIndex = 0
    init {
        // 读取水印配置
        val sequence =
            (KvStore.get("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15", "WATERMARK_SHOW_SEQUENCE") as String).split(",")
                .mapNotNull { it.toIntOrNull() }.filter { it in 1..15 }
        showSequence = sequence.toTypedArray()
        showDelayTime = KvStore.get(0, "WATERMARK_SHOW_DELAY_TIME").toInt()
        showTime = KvStore.get(2, "WATERMARK_SHOW_TIME").toInt()
        switchTime = KvStore.get(10, "WATERMARK_SWITCH_TIME").toInt()
        // An empty sequence or a show time of 0 or less hides the view and removes it from layout.
        if ((showSequence.isEmpty() || showTime <= 0)) {
            visibility = GONE
        }
    }

}
