/*
 * Pairs one boolean flag with an untyped payload, and the constructor decides which methods fit
 * the payload. In builder use, add fills the SparseBooleanArray until build raises the flag and
 * wraps the array in a FlagSet. In condition use, open raises the flag and wakes threads in block
 * or blockUninterruptible, and close lowers it. Recycler use treats the flag as a recycle in
 * progress, and onDownloadFailed needs an UpdateDialog payload.
 */
package app.ui.dialog

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import app.component.AppContext
import app.image.RecyclerCallback
import app.image.resource.Resource
import app.player.FlagSet
import androidx.media3.common.util.Assertions
import app.player.util.DefaultClock

/**
 * Holder whose flag and payload serve, depending on the constructor used, as a flag-set builder,
 * a blocking condition, a resource recycler or an update-failure callback.
 */
open class LatchGate {

    @JvmField
    var flag: Boolean = false

    @JvmField
    var payload: Any? = null

    /**
     * Kind 4 builds a main-looper Handler for recycle; any other kind builds the empty
     * SparseBooleanArray that add and build use.
     */
    constructor(kind: Int, ignored: Boolean) {
        payload = when (kind) {
            4 -> Handler(Looper.getMainLooper(), RecyclerCallback(1))
            else -> SparseBooleanArray()
        }
    }

    constructor(kind: Int) {
        payload = DefaultClock.INSTANCE
    }

    constructor()

    /** The update dialog the download reports to (the payload, under the download's names). */
    var state: Any?
        get() = payload
        set(value) {
            payload = value
        }

    val instance: Any?
        get() = payload

    /** Whether the update is forced (the flag, under the download's names). */
    var opened: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    val isLatchOpen: Boolean
        get() = flag

    fun showError(e: Exception) = onDownloadFailed(e)

    fun add(flagIndex: Int) {
        // Once build has raised the flag, add and build throw IllegalStateException through
        // checkState.
        Assertions.checkState(!flag)
        (payload as SparseBooleanArray).append(flagIndex, true)
    }

    @Synchronized
    @Throws(InterruptedException::class)
    fun block() {
        // wait releases the monitor that @Synchronized holds, and the loop rechecks the flag after
        // each wake-up.
        while (!flag) {
            (this as java.lang.Object).wait()
        }
    }

    @Synchronized
    fun blockUninterruptible() {
        var interrupted = false
        while (!flag) {
            try {
                (this as java.lang.Object).wait()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
        // Restores the interrupt status that was swallowed while waiting, once the flag is open.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }

    fun build(): FlagSet {
        Assertions.checkState(!flag)
        flag = true
        return FlagSet(payload as SparseBooleanArray)
    }

    @Synchronized
    fun close() {
        // Nothing is notified here; waiters wake only on a later open.
        flag = false
    }

    @Synchronized
    fun isOpen(): Boolean {
        return flag
    }

    fun onDownloadFailed(e: Exception) {
        val context = AppContext.context()
        val message = AppContext.resources().getString(2131951839)
        com.umeng.commonsdk.a_2.l(context, message, Handler(Looper.getMainLooper()))
        (payload as UpdateDialog).setCancelableFlag(!flag)
    }

    @Synchronized
    fun open(): Boolean {
        // Only a change from closed to open notifies waiters and returns true.
        if (flag) {
            return false
        }
        flag = true
        (this as java.lang.Object).notifyAll()
        return true
    }

    @Synchronized
    fun recycle(resource: Resource, forceDeferred: Boolean) {
        // The flag marks a recycle in progress. A recycle reached from inside resource.recycle()
        // is therefore posted to the handler as message 1 instead of nesting.
        if (!flag && !forceDeferred) {
            flag = true
            resource.recycle()
            flag = false
        } else {
            (payload as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }
}
