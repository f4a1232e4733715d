package app.ui

/**
 * The bottom tabs of the main screen.
 */
enum class MainTab {
    HOME,
    RECOMMEND,
    MINE
}
