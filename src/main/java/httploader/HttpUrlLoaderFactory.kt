/*
 * Builds Glide model loaders that fetch a GlideUrl over OkHttp and hand Glide the response body as
 * a stream. build returns a loader that accepts every url and creates a new Fetcher for each load.
 * The Fetcher sends the url and its headers as an asynchronous call, and OkHttp's callback thread
 * then reports data or failure to Glide. The call, body and stream are kept in fields between
 * loadData, the response and cleanup, so Glide must call cleanup after it has consumed the stream.
 */
package httploader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.util.ContentLengthInputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.io.InputStream

/**
 * Glide's loader of http(s) image urls through the given OkHttp client.
 */
class HttpUrlLoaderFactory(private val client: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
        object : ModelLoader<GlideUrl, InputStream> {
            override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(model, Fetcher(client, model))

            // Returning true means this loader accepts any GlideUrl it is registered for.
            override fun handles(model: GlideUrl) = true
        }

    override fun teardown() {}

    private class Fetcher(private val client: Call.Factory, private val url: GlideUrl) : DataFetcher<InputStream>, Callback {
        private var call: Call? = null
        private var body: ResponseBody? = null
        private var stream: InputStream? = null
        private var callback: DataFetcher.DataCallback<in InputStream>? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val request = Request.Builder().url(url.toStringUrl())
            // The model's headers are copied onto each request, so headers carried by the GlideUrl
            // reach the server.
            url.headers.forEach { (key, value) -> request.addHeader(key, value) }
            this.callback = callback
            // enqueue returns at once, and the result arrives later in onResponse or onFailure.
            // The call is stored so that cancel can stop it.
            call = client.newCall(request.build()).also { it.enqueue(this) }
        }

        override fun onFailure(call: Call, e: IOException) {
            callback?.onLoadFailed(e)
        }

        override fun onResponse(call: Call, response: Response) {
            body = response.body
            val responseBody = body
            // A non-2xx status or a missing body fails the load with the status message and code;
            // a 404, for example, becomes HttpException with code 404.
            if (response.isSuccessful && responseBody != null) {
                // The body stream is wrapped together with its declared length so Glide can check
                // the bytes it reads against that length.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength())
                callback?.onDataReady(stream)
            } else {
                callback?.onLoadFailed(HttpException(response.message, response.code))
            }
        }

        /**
         * An IOException from closing the stream is swallowed so the body is still closed.
         * Clearing the callback stops the fetcher from holding Glide's callback.
         */
        override fun cleanup() {
            try {
                stream?.close()
            } catch (ignored: IOException) {
            }
            body?.close()
            callback = null
        }

        override fun cancel() {
            // Before loadData runs, call is null and nothing is cancelled.
            call?.cancel()
        }

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * REMOTE tells Glide the data came from the network, which its disk cache strategy takes
         * into account.
         */
        override fun getDataSource(): DataSource = DataSource.REMOTE
    }
}
