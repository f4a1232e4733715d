package app.ui.state

/**
 * Equality covers all three fields, including imageUrl and dramaName.
 */
data class DramaEndRecItemUIState(
    val dramaId: Int,
    val imageUrl: String,
    val dramaName: String
)
