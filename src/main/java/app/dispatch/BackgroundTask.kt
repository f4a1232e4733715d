/*
 * BackgroundTask is a single Runnable that runs one of five jobs, chosen by its integer kind, and
 * reads that job's inputs from three untyped slots. Kind 0 shows a modal warning dialog on a
 * payment activity. Kind 1 posts a JSON event over HTTPS. Kind 2 downloads an update archive to
 * disk. Kind 3 starts an activity and, if that fails, wakes a waiting thread. Any other kind
 * passes a payment request to PayTask. Callers must fill the slots with the types each branch
 * casts to, or run throws ClassCastException.
 */
package app.dispatch

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import app.config.DownloadConfig
import app.download.DownloadCallback
import app.launch.ActivityFailureHandler
import app.launch.ActivityTaskState
import app.logging.SdkLog
import app.pay.PayRequest
import app.report.EventReporter
import app.util.AppLogger
import app.support.readAllBytes
import app.update.UpdateInfo
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.d_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class BackgroundTask : Runnable {
    /**
     * Selects the branch in run: values 0 to 3 each have their own branch, and every other value
     * falls through to the payment branch.
     */
    @JvmField val kind: Int
    /**
     * The slots are untyped and their meaning depends on kind; for example, kind 2 expects a
     * DownloadConfig, an UpdateInfo and a DownloadCallback in first, second and third.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind to 1. The tag goes to first and the payload to third, which branch 1 casts to
     * String and JSONObject. The event name goes to second, which the kind 1 branch never reads.
     */
    constructor(eventName: String, payload: org.json.JSONObject, tag: String) {
        this.kind = 1
        this.second = eventName
        this.third = payload
        this.first = tag
    }

    override fun run() {
        when (kind) {
            0 -> {
                val listener = ConfirmClickListener(this)
                val activity = second as H5PayActivity
                val builder = AlertDialog.Builder(activity)
                TextUtils.isEmpty(null)
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", listener)
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a")
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002")
                val dialog: Dialog = builder.create()
                // Cancelling by touching outside the dialog is turned off, and a custom key
                // listener is installed.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnKeyListener(DialogKeyListener())
                // Showing the dialog can throw, for example when the activity window is no longer
                // valid. The failure is logged under a fixed tag, and the stack trace text is
                // built but not kept.
                try {
                    dialog.show()
                } catch (e: Throwable) {
                    SdkLog.log("mspl", "showDialog ")
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                    writer.toString()
                }
            }
            1 -> {
                val tag = first as String
                val json = third as org.json.JSONObject
                var input: InputStream? = null
                var connection: HttpURLConnection? = null
                var outputStream: OutputStream? = null
                try {
                    // Opens a POST connection to a fixed analytics endpoint with 5-second connect
                    // and read timeouts, caching off, a JSON content type and the enable-encrypt
                    // header set to 1.
                    connection = URL("https://analytics.oceanengine.com/sdk/app/")
                        .openConnection() as HttpURLConnection

                    connection.requestMethod = "POST"
                    connection.useCaches = false
                    connection.connectTimeout = 5000
                    connection.readTimeout = 5000
                    connection.setRequestProperty("enable-encrypt", "1")
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.doOutput = true
                    connection.doInput = true
                    connection.connect()

                    outputStream = connection.outputStream
                    // The request body is the string form of the value d_2.d returns for the tag
                    // and payload, encoded as UTF-8.
                    outputStream.write(
                        d_2.d(tag, json).toString()
                            .toByteArray(java.nio.charset.StandardCharsets.UTF_8)
                    )
                    outputStream.close()

                    input = connection.inputStream
                    // The whole response is read and parsed as JSON, so a body that is not valid
                    // JSON throws and goes to the catch below.
                    JSONObject(String(readAllBytes(input), java.nio.charset.StandardCharsets.UTF_8))
                    input.close()

                    val responseCode = connection.responseCode
                    connection.getHeaderField("X-Tt-Logid")
                    "post: response: $responseCode\t${connection.getHeaderField("X-Tt-Logid")}"
                } catch (ex: Exception) {
                    // Reading a header from a failed connection can itself throw, so it is wrapped
                    // to keep the outer handler from failing.
                    try {
                        if (connection != null) {
                            connection.getHeaderField("X-Tt-Logid")
                        }
                    } catch (ignored: Exception) {
                    }
                    "request error${ex.message}"
                } finally {
                    // Releases the connection and any stream still open when an exception cut the
                    // try block short.
                    connection?.disconnect()
                    outputStream?.close()
                    input?.close()
                }
            }
            2 -> {
                val config = first as DownloadConfig
                // An existing directory is emptied through AppLogger.clear and then created. mkdir
                // creates only the last level, so the parent of config.path must already exist.
                val directory = File(config.path)
                if (directory.exists()) {
                    AppLogger.clear(config.path)
                }
                directory.mkdir()

                val downloadUrl = (second as UpdateInfo).url
                // Example: if config.path is /data/x, the archive is written to
                // /data/x/downloading.zip.
                val zipPath = "${(first as DownloadConfig).path}/downloading.zip"
                val callback = third as DownloadCallback

                try {
                    val connection = URL(downloadUrl).openConnection() as HttpURLConnection
                    connection.connect()
                    // Any status other than 200, redirect codes included, aborts with an
                    // IOException that goes to the catch below.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        val responseCode = connection.responseCode
                        connection.disconnect()
                        throw IOException("Server returned HTTP $responseCode")
                    }
                    connection.contentLength

                    val file = File(zipPath)
                    if (file.exists()) {
                        file.delete()
                    }

                    // use closes both streams even on error. Bytes are copied in 4096-byte chunks
                    // until read returns -1 at end of stream.
                    connection.inputStream.use { inputStream ->
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(4096)
                            while (true) {
                                val bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                outputStream.write(buffer, 0, bytesRead)
                            }
                            // onComplete is called inside the inner use block, so it runs before
                            // the file stream is closed.
                            callback.onComplete()
                        }
                    }
                } catch (error: Throwable) {
                    // On any failure the error is logged and isDownloading is cleared on the
                    // config reached through the callback.
                    SdkLog.error(error)
                    (callback.config as DownloadConfig).isDownloading = false
                }
            }
            3 -> {
                try {
                    val state = first as ActivityTaskState
                    val activity = state.activity
                    // Starting from the activity comes first. If the activity is null, ErrActNull2
                    // is reported and the intent is started from the context in state.info, which
                    // does nothing when that context is null.
                    if (activity != null) {
                        activity.startActivity(second as Intent)
                    } else {
                        EventReporter.reportEvent(state.info, "biz", "ErrActNull2", "")
                        val context = (first as ActivityTaskState).info.context
                        context?.startActivity(second as Intent)
                    }
                } catch (ex: Throwable) {
                    // A failed start is reported and passed to ActivityFailureHandler. Then the
                    // status becomes scheme_failed, and notify wakes one thread waiting on the
                    // lock object held in third.
                    EventReporter.reportError((first as ActivityTaskState).info, "biz", "ErrActEx2", ex)
                    val state = first as ActivityTaskState
                    ActivityFailureHandler.handle(state.info, state.activity, "startActivityEx")
                    // third must hold the lock object here; if it is null, a NullPointerException
                    // escapes the catch.
                    val lock = third!!
                    // notify may be called only while holding the lock's monitor, so it sits
                    // inside this synchronized block.
                    synchronized(lock) {
                        try {
                            (first as ActivityTaskState).status = "scheme_failed"
                            (lock as Object).notify()
                        } catch (notifyError: Throwable) {
                            EventReporter.reportError((first as ActivityTaskState).info, "biz", "BSAResultEx", notifyError)
                        }
                    }
                }
            }
            else -> {
                // The payment branch: first must be the PayTask, second the request and third an
                // extra string, passed to PayTask.a in that order.
                val request = second as PayRequest
                val extra = third as String
                PayTask.a(first as PayTask, request, extra)
            }
        }
    }
}
