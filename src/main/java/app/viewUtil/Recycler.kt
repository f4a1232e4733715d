/*
 * Sets a back-press target's dispatcher field to the dispatcher it is given.
 */
package app.viewUtil

import androidx.fragment.app.I_2

object Recycler {
    /** Attaches [dispatcher] to [target]. */
    @JvmStatic
    fun attachDispatcher(target: I_2, dispatcher: BackDispatcher) {
        target.dispatcher = dispatcher
    }
}
