/*
 * Immutable data for one recommended drama: its id, image URL and name.
 */
package app.ui.state

data class DramaEndRecItemUIState(
    @JvmField val dramaId: Int,
    @JvmField val imageUrl: String,
    @JvmField val dramaName: String
)
