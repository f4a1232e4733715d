package app.ui.state

import app.support.EmptyListHolder

/**
 * Only templateType is required; every other section defaults to a placeholder with empty lists
 * and -1 or empty values.
 */
data class TemplateItemUIState(
    val templateType: SectionType,
    val banner: TemplateBannerUIState = TemplateBannerUIState("", 0, EmptyListHolder),
    val concatPic: TemplateConcatPicUIState = TemplateConcatPicUIState(EmptyListHolder, 1),
    val dramaGrid: TemplateDramaGridUIState = TemplateDramaGridUIState(3, -1, -1, "", -1, "", -1, EmptyListHolder, null),
    val channel: TemplateChannelUIState = TemplateChannelUIState(-1, -1, "", "", -1, "", -1, EmptyListHolder),
    val hotList: TemplateHotListUIState = TemplateHotListUIState("", -1, -1, EmptyListHolder),
    val rank: TemplateRankUIState = TemplateRankUIState("", -1, -1, -1, EmptyListHolder),
    val slide: TemplateSlideUIState = TemplateSlideUIState("", -1, -1, EmptyListHolder)
)
