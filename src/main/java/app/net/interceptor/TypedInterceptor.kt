package app.net.interceptor

import app.preload.KvStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the request headers the server reads: type 1 the login token ("token", empty for no
 * login), type 2 the device ("deviceId", "oaid"), type 3 the app language ("Language": cn or uy)
 * and version.
 */
class TypedInterceptor(private val type: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        when (type) {
            1 -> builder.header("token", KvStore.get("", "user_token") as String)
            2 -> {
                builder.header("deviceId", KvStore.get("", "device_id") as String)
                builder.header("oaid", KvStore.get("", "DEVICE_OAID") as String)
            }
            3 -> {
                builder.header("Language", KvStore.get("uy", "choose_language") as String)
                builder.header("version", "1.2.2")
            }
        }
        return chain.proceed(builder.build())
    }
}
