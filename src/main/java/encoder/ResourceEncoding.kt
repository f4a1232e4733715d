package encoder

import com.bumptech.glide.load.Options
import java.io.File

/** Writes a decoded resource to a cache file. */
interface ResourceEncoding {
    fun getEncodeMode(options: Options): Int
    fun encode(data: Any, file: File, options: Options): Boolean
}
