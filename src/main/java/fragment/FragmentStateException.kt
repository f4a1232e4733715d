/*
 * Base for unchecked exceptions that carry the Fragment concerned.
 */
package fragment

import androidx.fragment.app.Fragment

abstract class FragmentStateException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
