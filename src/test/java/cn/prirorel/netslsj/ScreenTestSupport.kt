package cn.prirorel.netslsj

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.preload.KvStore
import localapi.LocalApiServer
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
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

/** Sends one touch event to the window of [root] at (x, y) of that window. */
private fun touch(root: View, down: Long, action: Int, x: Float, y: Float) {
    val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
    root.dispatchTouchEvent(event)
    event.recycle()
}

/** The centre of [view] in its window, which must show it: a finger can only touch what is on the screen. */
private fun centre(view: View): Pair<Float, Float> {
    val at = IntArray(2).also(view::getLocationInWindow)
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val root = view.rootView
    assertTrue("$view is not on the screen: centre ($x, $y), window ${root.width}x${root.height}",
        view.isShown && view.width > 0 && view.height > 0 && x >= 0 && y >= 0 && x < root.width && y < root.height)
    return x to y
}

/** A finger's touch (down, up) sent to the window at the centre of [view], held [hold] ms, so whatever lies on top there takes it. */
private fun press(view: View, hold: Long) {
    val (x, y) = centre(view)
    val down = SystemClock.uptimeMillis()
    touch(view.rootView, down, MotionEvent.ACTION_DOWN, x, y)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold))
    touch(view.rootView, down, MotionEvent.ACTION_UP, x, y)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's tap at the centre of [view]. */
fun tap(view: View) = press(view, 50)

/** A finger's long press at the centre of [view]. */
fun longPress(view: View) = press(view, 1_000)

/** The Back key pressed while [dialog] is on top. */
fun pressBack(dialog: Dialog) {
    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dialog.window!!.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's slow drag from the centre of [view] by (dx, dy) pixels, held still at the end so that nothing flings. */
fun drag(view: View, dy: Float, dx: Float = 0f) {
    val (x, y) = centre(view)
    val down = SystemClock.uptimeMillis()
    touch(view.rootView, down, MotionEvent.ACTION_DOWN, x, y)
    for (step in 1..20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        touch(view.rootView, down, MotionEvent.ACTION_MOVE, x + dx * step / 20, y + dy * step / 20)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    touch(view.rootView, down, MotionEvent.ACTION_MOVE, x + dx, y + dy)
    touch(view.rootView, down, MotionEvent.ACTION_UP, x + dx, y + dy)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Drags [scroller] (a page or list), a third of its shown height at a time, until [target] shows whole in the
 * part of the window the scroller shows: up while it is missing or below, down while it is above.
 */
fun dragIntoView(scroller: View, target: () -> View?) {
    repeat(30) {
        val top = maxOf(0, IntArray(2).also(scroller::getLocationInWindow)[1])
        val bottom = minOf(scroller.rootView.height, IntArray(2).also(scroller::getLocationInWindow)[1] + scroller.height)
        val view = target()
        val at = IntArray(2).also { view?.getLocationInWindow(it) }[1]
        if (view != null && view.isShown && at >= top && at + view.height <= bottom) return
        drag(scroller, (if (view != null && view.isShown && at < top) 1 else -1) * (bottom - top) / 3f)
    }
    throw AssertionError("${target()} can't be dragged into view")
}

/** The words [view] shows: the texts of its shown text views, in order, joined by spaces. */
fun words(view: View): String = when (view) {
    is TextView -> if (view.isShown) view.text.toString() else ""
    is ViewGroup -> (0 until view.childCount).map { words(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> ""
}

/** The fragments of [fm] and of their own managers, each before its children. */
fun fragmentsOf(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragmentsOf(it.childFragmentManager) }

/** The first fragment of this manager or a nested one that passes [test]. */
fun FragmentManager.find(test: (Fragment) -> Boolean): Fragment? = fragmentsOf(this).firstOrNull(test)

/** The activity's first fragment of type [T], nested ones too. */
inline fun <reified T : Fragment> FragmentActivity.find(): T? = fragmentsOf(supportFragmentManager).filterIsInstance<T>().firstOrNull()

/** The page the app shows now. */
val NavHostFragment.currentPage get() = childFragmentManager.primaryNavigationFragment!!

/** The page the app shows now, if any. */
val MainActivity.currentPage: Fragment?
    get() = (supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment
