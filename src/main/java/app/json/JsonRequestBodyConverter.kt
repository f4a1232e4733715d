/*
 * Serializes any value to a JSON request body for Retrofit. The Gson adapter writes the value
 * through a UTF-8 writer into an okio buffer, and the buffer's bytes become the body with the JSON
 * media type.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter

class JsonRequestBodyConverter(
    private val jsonFactory: Gson,
    private val adapter: TypeAdapter<Any>
) : Converter<Any, RequestBody> {

    override fun convert(value: Any): RequestBody? {
        val buffer = Buffer()
        val writer: Writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = jsonFactory.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter also flushes the OutputStreamWriter into the buffer. Reading the
        // buffer before this could miss bytes still held in the writer.
        jsonWriter.close()
        val content: ByteString = buffer.readByteString()
        return RequestBody.create(mediaType, content)
    }

    companion object {
        private val mediaType: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val UTF_8 = Charset.forName("UTF-8")
    }

}
