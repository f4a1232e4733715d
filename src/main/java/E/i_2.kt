/*
 * Keeps property-change callbacks without duplicates: add and remove lock this registry, and b()
 * tells each callback of a change.
 */
package E

import androidx.databinding.Observable

/** Obfuscated property-change registry of app.flow.ObservableBoolean: b() tells every callback. */
class i_2 {
    private val callbacks = ArrayList<Observable.OnPropertyChangedCallback>()

    @Synchronized
    fun add(callback: Observable.OnPropertyChangedCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    @Synchronized
    fun remove(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun b(sender: Observable, propertyId: Int) {
        // Copying under the lock lets callbacks add or remove callbacks while being told without
        // disturbing the loop.
        val snapshot = synchronized(this) { ArrayList(callbacks) }
        snapshot.forEach { it.onPropertyChanged(sender, propertyId) }
    }
}
