/*
 * Builds one OkHttpClient from an HttpClientBuilder's timeouts, pool and interceptors, and answers
 * newCall through it.
 */
package app.net.http

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * An OkHttp client built from an HttpClientBuilder, in the builder's interceptor order.
 */
class HttpClient(builder: HttpClientBuilder) : Call.Factory {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
        // A time is applied only when it is positive; 0 or a negative value leaves OkHttp's
        // default in place.
        if (builder.timeout > 0) callTimeout(builder.timeout, TimeUnit.MILLISECONDS)
        if (builder.readTimeoutMillis > 0) readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
        if (builder.connectTimeoutMillis > 0) connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        builder.pool?.let { connectionPool(it.connectionPool) }
        // Interceptors are added in list order, so the first one in the builder's list is the
        // first to see each request.
        builder.interceptors.forEach { addInterceptor(it) }
    }.build()

    override fun newCall(request: Request): Call = okHttpClient.newCall(request)
}
