package network

import app.json.JsonEngine
import app.net.converter.JsonConverterFactory
import app.net.http.HttpClient
import app.net.http.HttpClientBuilder
import app.net.http.util.DurationUtil
import app.net.interceptor.TypedInterceptor
import app.net.log.BaseInterceptor
import app.net.pool.KeepAlivePool
import app.preload.KvStore
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * The Retrofit instance behind every ApiService, for the base URL kept under KvStore
 * "api_base_url" (the placeholder host when none is set).
 */
object RetrofitClient {
    const val BASE_URL_KEY = "api_base_url"
    const val DEFAULT_BASE_URL = "https://app-api.example"

    /** The client for the base URL set now; a changed setting gives a new one on the next use. */
    @JvmField
    val retrofitHolder: Lazy<Retrofit> = object : Lazy<Retrofit> {
        private var baseUrl: String? = null
        private var retrofit: Retrofit? = null

        override val value: Retrofit
            @Synchronized get() {
                val url = KvStore.get(DEFAULT_BASE_URL, BASE_URL_KEY) as String
                val current = retrofit
                if (current != null && url == baseUrl) return current
                return build(url).also { baseUrl = url; retrofit = it }
            }

        override fun isInitialized(): Boolean = retrofit != null
    }

    private fun build(baseUrl: String): Retrofit {
        val builder = HttpClientBuilder()
        // The timeout is 30000 ms, and idle connections are kept 60 seconds.
        builder.timeout = DurationUtil.toMillis(30000L, TimeUnit.MILLISECONDS)
        builder.pool = KeepAlivePool(60L, TimeUnit.SECONDS)
        builder.interceptors.add(TypedInterceptor(3))
        builder.interceptors.add(BaseInterceptor())
        builder.interceptors.add(TypedInterceptor(2))
        builder.interceptors.add(TypedInterceptor(1))
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(HttpClient(builder))
            .addConverterFactory(JsonConverterFactory(JsonEngine()))
            .build()
    }
}
