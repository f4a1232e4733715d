/*
 * Adapter delegate for home topic titles. A full bind sets the title state and, for image titles
 * with a nonzero size, widens both title images to the image's aspect ratio at their current
 * height. A payload bind only updates the title state and keeps the earlier widths.
 */
package app.home.template

import androidx.databinding.ViewDataBinding
import app.ui.state.HomeTopicTitleUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.ItemHomeTopicTitleBinding
import ui.list.BaseItem
import ui.list.BindingDelegateAdapter
import ui.list.ItemDiffCallback

class TopicTitleBinder(diffCallback: ItemDiffCallback, items: List<BaseItem>) :
    BindingDelegateAdapter(diffCallback, items) {

    override fun getLayoutId(): Int {
        return R.layout.item_home_topic_title
    }

    override fun bindItem(binding: ViewDataBinding, item: BaseItem) {
        val dataBinding = binding as ItemHomeTopicTitleBinding
        val title = item as HomeTopicTitleUIState
        dataBinding.setData(title)
        val isImage = title.isImageTitle
        if (isImage) {
            val h = title.imgHeight
            // These checks keep the division below from dividing by zero and skip sizing when
            // either dimension is missing.
            if (h != 0) {
                val w = title.imgWidth
                if (w != 0) {
                    // keep the image's aspect ratio at the fixed height
                    dataBinding.imageView1.apply {
                        // Integer math: height 60 px with a 300 x 100 image gives 60 * 300 / 100 =
                        // 180 px.
                        layoutParams.width = layoutParams.height * w / h
                    }.layoutParams = dataBinding.imageView1.layoutParams

                    dataBinding.imageView2.apply {
                        layoutParams.width = layoutParams.height * w / h
                    }.layoutParams = dataBinding.imageView2.layoutParams
                }
            }
        }
    }

    override fun bindItemWithPayloads(binding: ViewDataBinding, item: BaseItem, payloads: List<Any>?) {
        val dataBinding = binding as ItemHomeTopicTitleBinding
        val title = item as HomeTopicTitleUIState
        dataBinding.setData(title)
    }
}
