/*
 * Bundles several small callbacks into one class; the constructor's type value picks the branch
 * taken in most of them. The companion decodes image bytes and turns both failure kinds into
 * DecodeException. apply maps coordinators and sessions to immutable name lists, using a nested
 * instance with type 12 as the element mapper. createExtractorConstructor resolves optional
 * extractor classes by reflection, so they are looked up only at run time.
 */
package app.metrics

import android.graphics.Bitmap
import android.view.View
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import app.player.DataParseException
import app.util2.decodeOrientedBitmap
import cn.prirorel.netslsj.MainActivity
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class AppStartupHandler(private val type: Int) : ExtractorsFactory, Consumer<Any?>, Function<Any?, Any?>, SplashScreen.KeepOnScreenCondition, OnApplyWindowInsetsListener, Action {

    companion object {
        /**
         * Both failures are wrapped with the cause kept. A DataParseException gets a message with
         * both sizes, so a 4096-byte array read with length 1000 reports 4096 and 1000. An
         * IOException is wrapped with no extra text.
         */
        @JvmStatic
        @Throws(DecodeException::class)
        fun decodeBitmap(`data`: ByteArray, length: Int): Bitmap {
            try {
                return decodeOrientedBitmap(`data`, length)
            } catch (e: DataParseException) {
                throw DecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = ${`data`.size}, input length = $length)",
                    e
                )
            } catch (e2: IOException) {
                throw DecodeException(e2)
            }
        }
    }

    // Every case only requires a non-null receiver.
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val recv = value as Receiver
            }
            1 -> {
                val recv = value as Receiver
            }
            2 -> {
                val recv = value as Receiver
            }
            3 -> {
                val recv = value as Receiver
            }
            4 -> {
                val recv = value as Receiver
            }
            else -> {
                val recv = value as Receiver
            }
        }
    }

    /**
     * Builds a new one-element array on each call: type 19 gets ExtensionExtractor and every other
     * value, 0 included, gets DefaultExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (type) {
            19 -> arrayOf(ExtensionExtractor())
            else -> arrayOf(DefaultExtractor())
        }
    }

    override fun accept(t: Any?) {
        val snapshot = t as Snapshot
        snapshot.source
    }

    /**
     * Types 6 and 10 turn a source list into an ImmutableList of names, and 9 gives the simple
     * class name of the wrapped extractor. Types 12 and 13 each read one field. Any other type, 0
     * included, reads Holder.right, so the argument must then be a Holder.
     */
    override fun apply(t: Any?): Any {
        return when (type) {
            6 -> {
                val coordinator = t as Coordinator
                // watchHistory is read only after ensurePrepared has returned.
                coordinator.ensurePrepared()
                val result = coordinator.watchHistory
                val innerFunction = AppStartupHandler(12)
                val transformed = Lists.transform(result.source, innerFunction)
                // Lists.transform gives a lazy view that calls the mapper on every access. copyOf
                // applies it once per element now and keeps a snapshot that does not follow later
                // changes to source.
                ImmutableList.copyOf(transformed)
            }
            9 -> {
                (t as Extractor).underlyingImplementation.javaClass.simpleName
            }
            10 -> {
                val session = t as Session
                val info = session.info()
                val innerFunction = AppStartupHandler(12)
                val transformed = Lists.transform(info.source, innerFunction)
                ImmutableList.copyOf(transformed)
            }
            12 -> {
                (t as PlaybackInfo).name
            }
            13 -> {
                (t as Holder).left
            }
            else -> {
                (t as Holder).right
            }
        }
    }

    /**
     * Returning false means this condition never holds the splash screen. The mode read above has
     * no effect on the result.
     */
    override fun shouldKeepOnScreen(): Boolean {
        val mode = MainActivity.DEFAULT_MODE
        return false
    }

    /**
     * Pads by the navigation-bar insets only, overwriting any padding the view had before. The
     * insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val mode = MainActivity.DEFAULT_MODE
        val typeMask = WindowInsetsCompat.Type.navigationBars()
        val systemBars = insets.getInsets(typeMask)
        val left = systemBars.left
        val top = systemBars.top
        val right = systemBars.right
        val bottom = systemBars.bottom
        v.setPadding(left, top, right, bottom)
        return insets
    }

    // Loads optional decoder extensions by reflection.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createExtractorConstructor(): Constructor<out Extractor>? {
        return when (type) {
            15 -> {
                val libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                val isAvailable = libraryClass.getMethod("isAvailable")
                // isAvailable is static, so it is invoked with a null receiver. The FLAC
                // constructor taking an int is returned only when the call yields Boolean.TRUE;
                // any other result gives null.
                val available = isAvailable.invoke(null)
                if (java.lang.Boolean.TRUE == available) {
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }
            else -> {
                // Every type other than 15 asks for the MIDI extractor's no-argument constructor.
                // A missing class reaches the caller as ClassNotFoundException, not as null.
                Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor::class.java).getConstructor()
            }
        }
    }
}
