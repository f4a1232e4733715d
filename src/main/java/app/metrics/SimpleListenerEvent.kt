package app.metrics

/** An analytics event that carries only its kind. */
class SimpleListenerEvent(@JvmField val kind: Int)
