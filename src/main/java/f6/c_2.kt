package f6

import kotlin.reflect.KClass

/** Serializes subclasses of [b] by their runtime type. */
class c_2(@JvmField val b: KClass<*>)
