package app.ui

/**
 * The Mine page's click events, named as they are reported. MineViewModel.clickFirebaseType turns
 * each into the MineAction the page carries out.
 */
enum class FirebaseEvent {
    MINE_INFO,
    CONTACT_US,
    GOLD_DETAIL
}
