package app.flow

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

/**
 * An episode's playable URL. It stays empty for a locked episode until the server sends one after
 * unlocking; set() tells the bound views and the part page (which then adds its player).
 */
class VideoSource(@JvmField var value: String?) : BaseObservable() {

    fun get(): String? = value

    /** The pages' name for the URL. */
    val videoUrl: String?
        get() = value

    fun addCallback(callback: Observable.OnPropertyChangedCallback) = addOnPropertyChangedCallback(callback)

    fun removeCallback(callback: Observable.OnPropertyChangedCallback) = removeOnPropertyChangedCallback(callback)

    fun set(newValue: String?) {
        if (newValue != value) {
            value = newValue
            notifyChange()
        }
    }
}
