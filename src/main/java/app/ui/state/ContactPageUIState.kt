/*
 * Pairs a contact page's load state with two untyped List<*> lists.
 */
package app.ui.state

data class ContactPageUIState(
    val pageLoadUIState: PageLoadUIState,
    val jumpWayList: List<*>,
    val showWayList: List<*>,
)
