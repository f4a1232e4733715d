/*
 * Describes one template section. templateType names the kind, and every other field defaults to a
 * placeholder sub-state filled with empty lists, blank strings and mostly -1 values, so a caller
 * only needs to supply the sub-state that matches its type.
 */
package app.ui.state

import app.support.EmptyListHolder

/**
 * Equality and copy cover all eight fields, including the unused placeholder sub-states.
 */
data class TemplateItemUIState(
    @JvmField val templateType: SectionType,
    @JvmField val banner: TemplateBannerUIState = TemplateBannerUIState("", 0, EmptyListHolder),
    @JvmField val concatPic: TemplateConcatPicUIState = TemplateConcatPicUIState(EmptyListHolder, 1),
    @JvmField val dramaGrid: TemplateDramaGridUIState = TemplateDramaGridUIState(3, -1, -1, "", -1, "", -1, EmptyListHolder, null),
    @JvmField val channel: TemplateChannelUIState = TemplateChannelUIState(-1, -1, "", "", -1, "", -1, EmptyListHolder),
    @JvmField val hotList: TemplateHotListUIState = TemplateHotListUIState("", -1, -1, EmptyListHolder),
    @JvmField val rank: TemplateRankUIState = TemplateRankUIState("", -1, -1, -1, EmptyListHolder),
    @JvmField val slide: TemplateSlideUIState = TemplateSlideUIState("", -1, -1, EmptyListHolder)
)
