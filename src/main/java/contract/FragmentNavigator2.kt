package contract

/**
 * Navigation a screen offers to its bindings and helpers.
 */
interface FragmentNavigator2 {
    /** Back from this screen (the back button of its title bar). */
    fun onNavigateBack()

    /** Opens [navPageId], or the login screen when there is no login. */
    fun navigateToCheckLogin(navPageId: Int)

    fun simpleNavigateTo(navPageId: Int)

    /** Pops the back stack down to [popFragmentId] ([inclusive]: that one too). */
    fun closeFragment(popFragmentId: Int, inclusive: Boolean)
}
