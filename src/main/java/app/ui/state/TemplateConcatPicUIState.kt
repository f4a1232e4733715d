package app.ui.state

/**
 * Components run orientation then list, the reverse of the public constructor order.
 */
data class TemplateConcatPicUIState private constructor(
    @JvmField val orientation: Int,
    @JvmField val concatPicList: List<*>,
) {
    // Callers pass the picture list before the orientation.
    constructor(concatPicList: List<*>, orientation: Int) : this(orientation, concatPicList)
}
