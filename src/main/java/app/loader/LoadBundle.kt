package app.loader

import android.net.Uri

/** One playlist being loaded: whether a load is pending, and how to (re)load it. */
class LoadBundle(private val load: (Uri?) -> Unit) {
    @JvmField var loadPending = false
    @JvmField var uri: Uri? = null

    fun loadImmediately(uri: Uri) {
        this.uri = uri
        load(uri)
    }

    fun refresh(force: Boolean) {
        if (force || !loadPending) load(uri)
    }
}
