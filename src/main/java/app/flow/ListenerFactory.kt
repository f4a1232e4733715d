package app.flow

/**
 * Names the listener a binding registers an observable with (kind 0: the StateFlow listener).
 */
class ListenerFactory(val kind: Int)
