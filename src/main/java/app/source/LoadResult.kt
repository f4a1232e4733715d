package app.source

/** The outcome of a load, with its value (DispatchingListener mode 23 reads it). */
class LoadResult(@JvmField val value: Int)
