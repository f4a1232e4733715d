package app.common

/** A reference to the object that owns a callback. */
class OwnerRef(@JvmField val owner: Any)
