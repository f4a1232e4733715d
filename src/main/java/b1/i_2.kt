package b1

/** A navigation back-stack entry. */
typealias i_2 = androidx.navigation.NavBackStackEntry
