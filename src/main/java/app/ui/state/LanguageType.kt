package app.ui.state

/** The charge sheet's name for [Language]. */
typealias LanguageType = Language
