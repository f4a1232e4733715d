package ui

/**
 * A request to close the self-ad dialog (true once its ad was opened).
 */
typealias DialogCloseAction = Boolean
