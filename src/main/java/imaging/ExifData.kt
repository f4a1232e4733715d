package imaging

import android.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

/**
 * The EXIF tags of an image stream (read through the framework ExifInterface).
 */
class ExifData(input: InputStream) {
    private val exif = ExifInterface(input)
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    /** One tag's value, or null when the image has no such tag. */
    fun getAttribute(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(val value: String) {
        fun getIntValue(byteOrder: ByteOrder): Int = value.trim().toInt()
    }
}
