/*
 * Display state for one drama in search results; its non-null clickAction lambda takes part in
 * data-class equality.
 */
package app.ui.state


data class SearchDramaItemUIState(
    @JvmField val dramaId: Int,

    @JvmField val imgUrl: String,
    @JvmField val leftTopIcon: String,
    @JvmField val rightTopIcon: String,
    @JvmField val leftBottomIcon: String,

    @JvmField val name: String,
    @JvmField val rightBottomText: String,

    @JvmField val clickAction: () -> Any?
)
