/*
 * Describes one home-page tab title for a selectable list, drawn as image or text with default and
 * selected styles, and carrying its click target and callbacks. The list matches items by id and
 * compares content by data-class equality, where function-typed fields compare by reference, so
 * rebuilt lambdas count as changed content.
 */
package app.ui.state

import app.util2.isNotSameValue
import ui.list.BaseItem
import ui.list.SelectableItem

/**
 * 首页二级主题的 tab标题
 */
data class HomeTopicTitleUIState(
    @JvmField val id: Int,
    @JvmField val titleName: String,
    @JvmField val imgWidth: Int,//图片宽度,单位dp
    @JvmField val imgHeight: Int,//图片高度,单位dp
    @JvmField val defaultImg: String?,//默认图片
    @JvmField val selectImg: String?,//选中图片
    @JvmField val defaultTxtColor: String?,//默认文字颜色
    @JvmField val selectTxtColor: String?,//选中文字颜色
    @JvmField val isImageTitle: Boolean,//是否是图片标题

    //tab点击事件
    @JvmField val topicId: Int,//标题titileId
    @JvmField val targetType: Int,//落地页类型
    @JvmField val targetValue: String,//落地页链接
    @JvmField val onClickJumpAction: (() -> Unit)?,//点击事件

    // BaseItem接口中的成员
    @JvmField val selected: Boolean,//是否选中
    @JvmField val setupPagerAdapter: (() -> Unit)? = null,//选中时切换页面 (DispatchingListener mode 10)
): SelectableItem {

    override fun isItemSame(item: BaseItem): Boolean {
        // Requires item to be a HomeTopicTitleUIState; identity rests on id alone, so items with
        // equal ids but different titles match.
        return this.id == (item as HomeTopicTitleUIState).id
    }

    override fun isContentSame(item: BaseItem): Boolean {
        return this == item as HomeTopicTitleUIState
    }

    override fun getChangePayload(item: BaseItem): String? {
        // Returns "SELECTED_CHANGED" only when isNotSameValue reports a difference, otherwise
        // null, meaning no partial payload.
        return if (this.isNotSameValue(item as HomeTopicTitleUIState)) {
            "SELECTED_CHANGED"
        } else null
    }

    override fun isSelected(): Boolean {
        return selected
    }
}
