package c

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/** A back-stack entry of a fragment navigator, with the kind of work it is handed to. */
class f_2(
    val navigator: FragmentNavigator,
    val kind: Int,
    val entry: NavBackStackEntry
)
