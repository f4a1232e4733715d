package app.home.template

/**
 * Owner of a url click handler: dispatchFunction gets the tapped url and its index, or is null
 * when nothing listens.
 */
interface VoidCallback {
    val dispatchFunction: ((String, Int) -> Unit)?
}
