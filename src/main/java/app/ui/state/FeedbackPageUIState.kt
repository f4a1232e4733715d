/*
 * Feedback page state: load status, question types, optional chosen type and whether the choose
 * dialog shows.
 */
package app.ui.state

data class FeedbackPageUIState(
    @JvmField val loadUIState: PageLoadUIState,
    @JvmField val questionTypeList: List<FeedbackTypeItemUIState>,
    @JvmField val selectType: FeedbackTypeItemUIState?,
    @JvmField val shownChooseDialog: Boolean
)
