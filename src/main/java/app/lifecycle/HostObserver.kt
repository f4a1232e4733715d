package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer registered on a LifecycleHost; it takes itself off the host when the host is
 * destroyed, so the host does not keep it.
 */
class HostObserver(private val host: LifecycleHost) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        host.lifecycle.removeObserver(this)
    }
}
