package app.ui

/**
 * A tap on the drama / recommend player page, handed from the binding to the page through
 * BaseDramaViewModel.clickAction. The bindings and the recommend page name some of them
 * differently (SELECTION, VIDEO_MODE_CHANGE, CONTINUE_PLAY; RecommendDramaEvent.*): those are the
 * same actions.
 */
enum class ClickAction {
    SHOW_GROUP_SELECT_DIALOG,
    EXPAND,
    FULL_SCREEN,
    SHOW_SPEED_DIALOG,
    PAUSE,
    SEEK_TO,
    JUMP_LOGIN,
    UPDATE_COLLECT;

    companion object {
        @JvmField
        val SELECTION = SHOW_GROUP_SELECT_DIALOG

        @JvmField
        val VIDEO_MODE_CHANGE = FULL_SCREEN

        @JvmField
        val CONTINUE_PLAY = PAUSE

        // The recommend page's names (RecommendDramaEvent)
        @JvmField
        val DetailDesc = EXPAND

        @JvmField
        val DramaDetail = SHOW_GROUP_SELECT_DIALOG

        @JvmField
        val DramaPlay = FULL_SCREEN

        @JvmField
        val DramaSpeed = SHOW_SPEED_DIALOG

        @JvmField
        val DramaStop = PAUSE

        @JvmField
        val VideoCollect = UPDATE_COLLECT
    }
}
