/*
 * Wraps one untyped delegate object and implements several unrelated interfaces by casting that
 * delegate to whatever type each method needs. The constructor that ran decides the delegate's
 * type: a drawer picked from indicator options, a timed pool, a map or list, or any object passed
 * in. Each method assumes its own type, so calling one whose cast does not match the stored
 * delegate throws ClassCastException. The stream methods treat the delegate as an InputStream and
 * build wider values from successive single-byte reads.
 */
package app.indicator

import action.Action
import android.graphics.Canvas
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import charge.ChargeStateCollector
import com.alipay.sdk.app.AuthTask
import com.google.android.material.bottomsheet.BottomSheetBehavior
import drawer.BaseDrawer
import drawer.DefaultDrawer
import drawer.IDrawer
import drawer.ModeDrawer
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import menu.MenuCallback
import menu.MenuModel
import option.IndicatorOptions
import pool.TimedPool
import queue.TaskQueue
import reader.EndOfStreamException
import reader.StreamReader
import sheet.InsetsSheetCallback
import sheet.SheetDialog
import widget.ItemClickListener

class IndicatorDelegate : MenuCallback, ItemClickListener, IDrawer, ChargeStateCollector,
    OnApplyWindowInsetsListener, Action, StreamReader {
    companion object{
        /**
         * Passing this value to the Int constructor selects a HashMap delegate; any other value
         * selects a CopyOnWriteArrayList.
         */
        const val COLLECTOR = 12
    }
    /**
     * The one object every interface method casts; initDrawer may replace it after construction.
     */
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(indicatorOptions: IndicatorOptions) {
        this.initDrawer(indicatorOptions)
    }

    constructor(pendingDispatchingLimit: Long, dispatchPeriod: TimeUnit) {
        delegate =
            TimedPool(TaskQueue.INSTANCE, pendingDispatchingLimit, dispatchPeriod)
    }

    constructor(koin: Int) {
        when(koin){
            COLLECTOR ->{
                delegate = HashMap<Any, Any?>()
            }
            else->{
                delegate = CopyOnWriteArrayList<Any>()
            }
        }
    }

    constructor()

    /**
     * Recomputed from delegate on every access, so draw sees a drawer installed later by
     * initDrawer.
     */
    private val mIDrawer: IDrawer?
        get() = delegate as BaseDrawer?

    fun initDrawer(indicatorOptions: IndicatorOptions) {
        // Style 2 gives ModeDrawer with mode 0, style 4 gives mode 1, and any other style, for
        // example 3, gives DefaultDrawer.
        delegate = when (indicatorOptions.style) {
            2 -> {
                ModeDrawer(indicatorOptions, 0)
            }
            4 -> {
                ModeDrawer(
                    indicatorOptions,
                    1
                )
            }

            else -> {
                DefaultDrawer(indicatorOptions)
            }
        }
    }

    override fun execute() {
        AuthTask.a(delegate as AuthTask?)
    }
    @Throws(IOException::class)
    override fun readByte(): Short {

        // InputStream.read yields 0..255, or -1 at end of stream.
        val read: Int = (delegate as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()

    }
    @Throws(IOException::class)
    override fun readFully(b: ByteArray, dst: Int): Int {
        var offset = 0
        var read = 0
        // Loops because a single read may return fewer bytes than asked for.
        while (offset < dst) {
            read = (delegate as InputStream).read(b, offset, dst - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        // A partial read counts as success: with dst 10 and 4 bytes left it returns 4. It throws
        // only when nothing was read and the stream ended; dst 0 skips the loop and returns 0.
        return if (offset != 0 || read != -1) {
            offset
        } else {
            throw EndOfStreamException()
        }
    }
    override fun draw(canvas: Canvas?) {
        mIDrawer!!.draw(canvas)
    }
    // Two unsigned bytes, high byte first.
    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // The left call runs first, so the first byte is the high byte: 0x12 then 0x34 gives
        // 0x1234, which is 4660. readByte is never negative, so no sign bits leak.
        return readByte().toInt() shl 8 or readByte().toInt()
    }
    override fun updateMenu(menu: MenuModel?) {
        val callback = (delegate as ActionMenuView).u
        // Nothing happens when the menu view holds no callback.
        if (callback != null) {
            callback.updateMenu(menu)
        }
    }
    override fun onApplyWindowInsets(view: View?, compat: WindowInsetsCompat?): WindowInsetsCompat?{
        val dialog = delegate as SheetDialog
        // Removing the previous callback before adding a new one keeps one insets callback per
        // dialog across repeated inset dispatches.
        val oldCallback = dialog.insetsCallback
        if (oldCallback != null) {
            dialog.behavior.W.remove(oldCallback)
        }
        if (compat != null) {
            val newCallback = InsetsSheetCallback(dialog.bottomSheet, compat)
            dialog.insetsCallback = newCallback
            newCallback.applyWindow(dialog.window)
            val behavior: BottomSheetBehavior<*> = dialog.behavior
            val current = dialog.insetsCallback
            val list = behavior.W
            // Guards against registering the same callback twice.
            if (!list.contains(current)) {
                list.add(current)
            }
        }
        // The insets are returned unchanged, so they are not consumed here.
        return compat
    }

    @Throws(IOException::class)
    override fun skip(toSkip: Long): Long {
        // A negative request skips nothing and reports 0.
        if (toSkip < 0) {
            return 0
        }
        var remaining = toSkip
        while (remaining > 0) {
            val inputStream = delegate as InputStream
            val skipped = inputStream.skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else {
                // skip() made no progress; read a single byte to tell EOF apart
                if (inputStream.read() == -1) {
                    break  // EOF
                }
                remaining -= 1
            }
        }
        // Reports the bytes actually skipped: asking for 10 with 6 left returns 6.
        return toSkip - remaining
    }

    override fun onMenuItemSelected(
        menu: MenuModel?,
        item: MenuItem
    ): Boolean {

        val listener: ItemClickListener? = (delegate as ActionMenuView).z
        // The listener is cast to IndicatorDelegate and its delegate to Toolbar before forwarding;
        // a null listener returns false.
        return listener != null && ((listener as IndicatorDelegate).delegate as Toolbar).G.onMenuItemSelected(item)

    }
}
