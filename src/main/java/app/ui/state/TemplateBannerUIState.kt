package app.ui.state

/**
 * ratio is stored as a String and bannerType as an Int; neither is checked here.
 */
data class TemplateBannerUIState(
    val ratio: String,
    val bannerType: Int,
    val bannerList: List<TemplateBannerItemUIState>
)
