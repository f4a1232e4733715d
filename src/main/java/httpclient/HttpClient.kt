package httpclient

import okhttp3.Call
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * An OkHttp client made from a [HttpClientBuilder]'s timeouts.
 */
class HttpClient(builder: HttpClientBuilder) : Call.Factory by OkHttpClient.Builder()
    .readTimeout(builder.readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
    .connectTimeout(builder.connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
    .build()
