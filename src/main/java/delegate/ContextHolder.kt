package delegate

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds one Context for a delegated property; reading it before it is set throws.
 */
class ContextHolder : ReadWriteProperty<Any?, Context> {
    private var context: Context? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Context =
        context ?: throw IllegalStateException("${property.name} is read before it is set")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Context) {
        context = value
    }
}
