package cn.prirorel.netslsj

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import app.preload.KvStore
import localapi.LocalApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The README's start command: boots the app as a device would (NadirApplication, then MainActivity) against the
 * local API server, prints the visible text of each screen it reaches and, where native graphics load, a PNG of it.
 * It first agrees to the privacy policy, as a user would, and then shows the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        KvStore.put(LocalApiServer.start(), "api_base_url")
        KvStore.put(LocalApiServer.RSA_PRIVATE_KEY_BASE64, "video_rsa_private_key")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(3)
        show("first start")
        roots().firstNotNullOfOrNull { find(it, "Agree") }?.let(::tap)
        idle(5)
        show("language choice")
        roots().firstNotNullOfOrNull { find(it, "Uyghur") }?.let(::tap)
        idle(5)
        show("after consent")
        activity.finish()
        LocalApiServer.stop()
    }

    private fun idle(seconds: Long) {
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }
    }

    /** The clickable view that carries the text [word] (itself or its nearest clickable parent). */
    private fun find(v: View, word: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString().equals(word, ignoreCase = true)) {
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            return c
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), word)?.let { return it }
        return null
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    private fun show(name: String) {
        println("==== screen: $name ====")
        roots().forEachIndexed { i, root ->
            val out = mutableListOf<String>()
            texts(root, out)
            println("window $i: " + out.joinToString(" | "))
            try {
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target/screens").mkdirs()
                File("target/screens/${name.replace(' ', '-')}-$i.png").outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            } catch (e: Throwable) {
                println("(no picture: ${e.message})")
            }
        }
    }
}
