package app.backcallback

/**
 * Something that handles the back gesture.
 */
interface BackPressHandler {
    fun handleBackPressed()
}
