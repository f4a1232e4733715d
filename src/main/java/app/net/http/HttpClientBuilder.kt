package app.net.http

import app.net.pool.KeepAlivePool
import okhttp3.Interceptor

/**
 * Settings of an HttpClient; every time is in milliseconds and 0 keeps OkHttp's default.
 */
class HttpClientBuilder {
    /** Whole-call timeout. */
    var timeout: Long = 0L
    var readTimeoutMillis: Long = 0L
    var connectTimeoutMillis: Long = 0L
    var pool: KeepAlivePool? = null
    val interceptors: MutableList<Interceptor> = ArrayList()
}
