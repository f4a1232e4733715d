/*
 * Logs each call's method, URL, response code and elapsed time to the "http" tag.
 */
package app.net.log

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call's method, URL, status and time. */
class BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Dividing the nanosecond difference by 1,000,000 truncates it to whole milliseconds; for
        // example, 2,700,000 ns is logged as 2 ms.
        Log.d("http", "${request.method} ${request.url} -> ${response.code} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
