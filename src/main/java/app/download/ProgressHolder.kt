package app.download

/** Holds the listener a download reports its percentage to. */
interface ProgressHolder {
    val progressListener: Listener?

    fun interface Listener {
        fun onProgress(id: Long, current: Long, percent: Float)
    }
}
