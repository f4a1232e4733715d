package uistate

/**
 * What the Mine page does for a click event (MineViewModel.doFirebaseClick, collected by
 * CustomerServiceEmitter).
 */
enum class MineAction {
    REDEEM_CARD,
    CUSTOMER_SERVICE,
    MINE_INFO,
    CONTACT_US,
    GOLD_DETAIL
}
