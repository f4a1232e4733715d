package bytes

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.nio.ByteBuffer

/** Writes a byte buffer to a file. */
object BufferFileWriter {
    @JvmStatic
    fun write(buffer: ByteBuffer, file: File) {
        ByteBufferUtil.toFile(buffer, file)
    }
}
