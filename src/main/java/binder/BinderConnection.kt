package binder

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue

/** Service connection whose binder a caller waits for with [awaitBinder]. */
class BinderConnection(@JvmField val kind: Int) : ServiceConnection {
    private val binders = LinkedBlockingQueue<IBinder>(1)

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        binders.offer(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    /** Blocks until the service is connected and returns its binder. */
    fun awaitBinder(): IBinder = binders.take()
}
