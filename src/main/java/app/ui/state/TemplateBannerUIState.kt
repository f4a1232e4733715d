/*
 * Banner configuration made of a ratio kept as a string, an integer type and the items.
 */
package app.ui.state

data class TemplateBannerUIState(
    @JvmField val ratio: String,
    @JvmField val bannerType: Int,
    @JvmField val bannerList: List<TemplateBannerItemUIState>
)
