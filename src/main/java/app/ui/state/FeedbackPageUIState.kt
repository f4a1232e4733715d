package app.ui.state

/**
 * selectType may be null, so readers must handle the case with no type set.
 */
data class FeedbackPageUIState(
    val loadUIState: PageLoadUIState,
    val questionTypeList: List<FeedbackTypeItemUIState>,
    val selectType: FeedbackTypeItemUIState?,
    val shownChooseDialog: Boolean
)
