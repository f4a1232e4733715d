package app.ui.state

/** The app languages kept under "choose_language": Uyghur ("uy", the default) and Chinese. */
enum class LanguageType(val code: String) {
    UY("uy"),
    ZH("zh")
}
