package cn.prirorel.netslsj

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.preload.KvStore
import localapi.LocalApiServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the screen tests share: a user who agreed on a new device, against the local API server, and waits. */

/** A new device (no stored settings) that has agreed to the privacy policy, pointed at the local API server. */
fun startAgreedOnNewDevice() {
    KvStore.getMmkv().clearAll()
    KvStore.put(LocalApiServer.start(), "api_base_url")
    KvStore.put("test-device", "device_id")
    KvStore.put(true, "agree_privacy_service")
}

/** Runs the main looper while the app's IO threads answer, until [done] holds. */
fun await(done: () -> Boolean) {
    awaitValue { if (done()) true else null }
}

/** Runs the main looper while the app's IO threads answer, until [what] gives a value, and returns it. */
fun <T> awaitValue(what: () -> T?): T {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        what()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The clickable view a finger at (x, y) of the window meets first: the topmost one. */
fun hit(group: ViewGroup, x: Int, y: Int): View? {
    for (i in group.childCount - 1 downTo 0) {
        val child = group.getChildAt(i)
        val at = IntArray(2).also(child::getLocationInWindow)
        if (child.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + child.width || y >= at[1] + child.height) continue
        (child as? ViewGroup)?.let { g -> hit(g, x, y)?.let { return it } }
        if (child.isClickable) return child
    }
    return null
}
