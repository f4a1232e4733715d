package ui

/**
 * The start-up dialogs of the main screen, in the order they are shown.
 */
enum class DialogType {
    UPDATE,
    SELF_AD,
    VIP_OVERDUE
}
