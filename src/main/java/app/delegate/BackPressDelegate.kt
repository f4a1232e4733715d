package app.delegate

/**
 * Something that handles the back gesture.
 */
interface BackPressDelegate {
    fun onBackPressed()
}
