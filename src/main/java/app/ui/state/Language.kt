package app.ui.state

/**
 * A language the app can show, with the code stored under "choose_language".
 */
enum class Language(val code: String) {
    UY("uy"),
    ZH("zh")
}
