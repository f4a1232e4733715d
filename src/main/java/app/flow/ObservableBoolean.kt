package app.flow

import E.i_2
import androidx.databinding.Observable

/**
 * A part's observable flag (locked, playing) with the field names DramaPageChangeCallback and
 * DramaListCollector read: b is the value, a_5 the registered callbacks. It is an
 * androidx ObservableBoolean for the bindings.
 */
class ObservableBoolean(initial: Boolean = false) : androidx.databinding.ObservableBoolean(initial) {
    @JvmField
    var b: Boolean = initial

    @JvmField
    var a_5: i_2? = null

    override fun get(): Boolean = b

    override fun set(value: Boolean) {
        if (value != b) {
            b = value
            notifyChange()
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            (a_5 ?: i_2().also { a_5 = it }).add(callback)
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            a_5?.remove(callback)
        }
    }

    override fun notifyChange() {
        val callbacks = synchronized(this) { a_5 }
        callbacks?.b(this, 0)
    }
}
