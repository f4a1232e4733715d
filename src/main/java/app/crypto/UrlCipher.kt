/*
 * Decrypts Base64 text with a lazily built cipher into a UTF-8 string, and encodes text to Base64
 * with its second and third characters swapped, logging both sides.
 */
package app.crypto

import android.util.Base64
import app.util.AppLogger
import javax.crypto.Cipher

object UrlCipher {
    val cipher by lazy(ServiceFactory(0))

    fun decryptVideoUrl(encrypt: String): String {
        AppLogger.log("encrypt " + encrypt)
        var videoUrl = ""
        // Any failure, such as a failed cast or bad Base64, is only logged, so the caller gets an
        // empty string.
        runCatching {
            videoUrl = String((cipher as Cipher).doFinal(Base64.decode(encrypt, Base64.DEFAULT)), Charsets.UTF_8)
            AppLogger.log("video_url " + videoUrl)
        }.onFailure {
            AppLogger.log("video_url fail " + it.message)
        }

        return videoUrl

    }

    fun encryptData(input: String): String {
        val encoded = Base64.encodeToString(
            input.toByteArray(),
            Base64.NO_WRAP
        )
        AppLogger.log("before:" + encoded)
        val modifiedBase64 = StringBuilder(encoded)
        // Example: "abc" encodes to "YWJj" and is returned as "YJWj".
        modifiedBase64.setCharAt(1, encoded[2])
        modifiedBase64.setCharAt(2, encoded[1])
        AppLogger.log("after: " + modifiedBase64)
        return modifiedBase64.toString()
    }
}
