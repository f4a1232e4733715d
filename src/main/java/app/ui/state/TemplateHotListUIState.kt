/*
 * Holds a hot list's title, its colors and an untyped drama list.
 */
package app.ui.state

data class TemplateHotListUIState(
    @JvmField val titleName: String,
    @JvmField val bgColor: Int,
    @JvmField val titleTxtColor: Int,
    @JvmField val dramaList: List<*>)
