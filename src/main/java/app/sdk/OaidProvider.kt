/*
 * Bundles several unrelated service implementations into one class, with some of its behaviour
 * picked by the constructor's kind number and some process-wide state held in the companion.
 * getOaid and newInstance branch on kind: getOaid queries one of three device identifier sources
 * and newInstance picks a collection type. requestApdid builds a request, hands it to a background
 * DispatchTask and polls the shared MultiComponent.lastResult until it is filled, then copies its
 * fields into an ApdidResult. Subtitle parser selection, GIF byte writing and the fixed seek
 * answers use no shared state, while startTimer and cancelTimer both replace the companion's
 * timer.
 */
package app.sdk

import runtime.RuntimeDefaults
import runtime.RuntimeMarker
import runtime.RuntimeMode

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.Process
import android.util.Log

import androidx.databinding.ViewDataBinding
import androidx.media3.common.Format

import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import app.flow.WeakListenerFactory
import app.flow.WeakListenerRef
import app.flow.WeakPropertyListenerHolder

import analytics.AnalyticsConfig
import apdid.ApdidRequestInfo
import apdid.ApdidResult
import binder.BinderConnection
import bytes.BufferFileWriter
import callback.UaidCallbacks
import construction.InstanceFactory
import dvb.DvbSubtitleParser
import encoder.EncodeOptions
import encoder.ResourceEncoding
import extraction.InputReader
import extraction.SeekMapping
import extraction.UnseekableMapping
import gif.GifFrameSource
import gif.GifImage
import identifier.IdentifierClient
import identifier.IdentifierObserver
import locking.SharedLock
import mp4vtt.Mp4VttSubtitleParser
import oaid.OaidSource
import pgs.PgsSubtitleParser
import registry.RegistryEntry
import reporting.ReportContract
import resource.ResourceHolder
import scheduling.PeriodicTask
import seeking.StreamSeeker
import ssa.SsaSubtitleParser
import subrip.SubripSubtitleParser
import subtitle.CueParser
import subtitle.ParserFactory
import support.MultiComponent
import tasks.DispatchTask
import text.TextChecks
import ttml.TtmlSubtitleParser
import tx3g.Tx3gSubtitleParser
import uaid.UaidResult
import androidx.media3.extractor.text.webvtt.WebvttParser

/**
 * kind is the only instance state; getOaid and newInstance switch on it, and the other overrides
 * ignore it.
 */
open class OaidProvider(@JvmField val kind: Int) : OaidSource, ResourceEncoding, WeakListenerFactory, RegistryEntry, StreamSeeker, ParserFactory, ReportContract, InstanceFactory {
    companion object {
        @JvmField
        var firstInstance: OaidProvider? = null
        @JvmField
        var secondInstance: OaidProvider? = null
        @JvmField
        var reportClient: MultiComponent? = null
        @JvmField
        var mode = 1
        @JvmField
        var value = ""
        /**
         * Held so cancelTimer can stop the current schedule; startTimer calls cancelTimer before
         * assigning a new Timer here.
         */
        @JvmField
        var timer: Timer? = null
        @JvmField
        var enabled = true
        @JvmField
        var timestamp = 0L
        @JvmField
        var count = 0
        @JvmField
        var preferences: SharedPreferences? = null
        /**
         * With kind 28, newInstance takes its else branch and yields a ConcurrentSkipListMap, and
         * getOaid uses its IdentifierClient branch.
         */
        @JvmField
        val defaultFactory = OaidProvider(28)
        @JvmField
        val sharedLock = SharedLock()

        /**
         * Report UAID.
         */
        @JvmStatic
        fun reportUaid(uaidResult: UaidResult) {
            // Forwards the result unchanged to the listener held in UaidCallbacks; nothing is
            // stored here.
            UaidCallbacks.listener.onResult(uaidResult)
        }

        /**
         * Return true if the current process runs in the foreground or is visible.
         */
        @JvmStatic
        fun isAppInForeground(context: Context?): Boolean {
            // Any Throwable from the system service or process list lookup is caught, so callers
            // get false instead of an exception.
            return try {
                val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                if (activityManager != null) {
                    val myPid = Process.myPid()
                    // Only the entry whose pid equals this process's pid can make the result true.
                    val runningAppProcesses = activityManager.runningAppProcesses
                    if (!runningAppProcesses.isNullOrEmpty()) {
                        runningAppProcesses.any {
                            // Any other importance, a null context, an empty process list or any
                            // thrown error gives false.
                            it.pid == myPid && (it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                        }
                    } else false
                } else false
            } catch (th: Throwable) {
                false
            }
        }

        /**
         * Errors from cancel are swallowed, so timer is set to null even when cancel throws, which
         * lets startTimer create a fresh Timer afterwards.
         */
        @JvmStatic
        fun cancelTimer() {
            try {
                timer?.cancel()
            } catch (th: Throwable) {
            }
            timer = null
        }
    }

    /**
     * The no-argument constructor sets kind to 18, which matches no numbered branch in getOaid or
     * newInstance, so both use their else paths.
     */
    constructor() : this(18) {
        val marker: RuntimeMarker = RuntimeDefaults.marker
        val runtimeMode: RuntimeMode = RuntimeMode.instance
    }

    /**
     * Blocks the calling thread while polling, and Thread.sleep can throw InterruptedException.
     * Returns null when info is null or no report result is available.
     */
    @Throws(InterruptedException::class)
    open fun requestApdid(info: ApdidRequestInfo?): ApdidResult? {
        // A null info yields a null request, which skips the dispatch entirely and makes the
        // method return null.
        val baseRecord = info?.let { b ->
            DataReportRequest()
                .also { req ->
                    req.os = b.os
                    req.rpcVersion = b.rpcVersion
                    req.bizType = "1"
                    req.bizData = HashMap<String, String>().also {
                        it["apdid"] = b.apdid
                        it["apdidToken"] = b.apdidToken
                        it["umidToken"] = b.umidToken
                        it["dynamicKey"] = b.dynamicKey
                    }
                    req.deviceData = b.deviceData
                }
        }
        // Read once into a local, so the null check on its service and the DispatchTask both use
        // the same client.
        val client = reportClient
        val baseRecord2: DataReportResult?
        if (baseRecord == null) {
            baseRecord2 = null
        } else {
            // The dispatch only starts when the client exposes a service; otherwise lastResult is
            // read without being cleared, so whatever value it already holds is used.
            if ((client!!.service as DataReportService?) != null) {
                // Cleared first so the loop below only stops on a result delivered after this
                // dispatch.
                MultiComponent.lastResult = null
                Thread(DispatchTask(client, baseRecord, 2, false)).start()
                // Wait up to 300 seconds for the report thread to deliver a result.
                var i = 300000
                // Polls every 50 ms; with i counting down from 300000, the loop runs at most 6001
                // times before giving up with lastResult still null.
                while (MultiComponent.lastResult == null && i >= 0) {
                    Thread.sleep(50L)
                    i -= 50
                }
            }
            baseRecord2 = MultiComponent.lastResult
        }
        // The object is only returned when a reply arrived; apseDegrade stays empty unless the
        // reply has an apse_degrade key.
        val request = ApdidResult().apply {
            success = false
            resultCode = ""
            apseDegrade = ""
        }
        if (baseRecord2 != null) {
            request.success = baseRecord2.success
            request.resultCode = baseRecord2.resultCode
            baseRecord2.resultData?.let {
                request.apdid = it["apdid"]
                request.apdidToken = it["apdidToken"]
                request.dynamicKey = it["dynamicKey"]
                request.timeInterval = it["timeInterval"]
                request.webrtcUrl = it["webrtcUrl"]
                request.extra = ""
                val drmSwith: String? = it["drmSwitch"]
                // drmSwitch is read by character position: "101" sets drmFirstFlag to "1" and
                // drmThirdFlag to "1", while a two-character value sets only drmFirstFlag.
                if (TextChecks.hasText(drmSwith)) {
                    val i: Int = drmSwith?.length ?: 0
                    if (i >= 1) {
                        request.drmFirstFlag = drmSwith?.get(0).toString()
                    }
                    if (i >= 3) {
                        request.drmThirdFlag = drmSwith?.get(2).toString()
                    }
                }
                // containsKey is used so that a key mapped to null still replaces the empty
                // default.
                if (it.containsKey("apse_degrade")) {
                    request.apseDegrade = it["apse_degrade"]
                }
            }
            return request
        }
        return null
    }

    @Synchronized
    open fun startTimer(initialDelay: Long) {
        cancelTimer()
        timer = Timer()
        val task = PeriodicTask(1)
        var period = AnalyticsConfig.defaultTimeoutMillis
        if (period <= 0) period = 60000L
        var delay = initialDelay
        if (initialDelay <= 0) delay = period
        try {
            timer?.schedule(task, delay, period)
        } catch (th: Throwable) {
            cancelTimer()
        }
    }

    /**
     * Returns 1 for every option set.
     */
    override fun getEncodeMode(options: EncodeOptions): Int {
        return 1
    }

    /**
     * Returns -1 for any input without reading from it.
     */
    override fun read(input: InputReader): Long {
        return -1L
    }

    /**
     * Expects data to be a ResourceHolder wrapping a GifImage whose frame loader is a
     * GifFrameSource; other types fail the casts with ClassCastException, which is not caught. The
     * decoder's buffer is written through a read-only view, which shares its content but has its
     * own position.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val drawable = (data as ResourceHolder<*>).get() as GifImage
        return try {
            BufferFileWriter.write((drawable.state.frameLoader as GifFrameSource).decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // Only IOException is turned into false; the warning is logged only when the
            // GifEncoder tag allows WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Accepts exactly the eight MIME types that createParser and getCueBehavior handle; a null
     * sampleMimeType gives false.
     */
    override fun supports(format: Format): Boolean {
        val str = format.sampleMimeType
        return str == "text/x-ssa" || str == "text/vtt" || str == "application/x-mp4-vtt" || str == "application/x-subrip" || str == "application/x-quicktime-tx3g" || str == "application/pgs" || str == "application/dvbsubs" || str == "application/ttml+xml"
    }

    /**
     * The SSA, tx3g and DVB parsers receive format.initializationData, and the rest are built
     * without arguments. A null or unlisted MIME type throws IllegalArgumentException; supports
     * returns true for exactly the types handled here.
     */
    override fun createParser(format: Format): CueParser {
        val str: String? = format.sampleMimeType
        if (format.sampleMimeType != null) {
            return when (str) {
                "text/x-ssa" -> SsaSubtitleParser(format.initializationData)
                "text/vtt" -> WebvttParser()
                "application/x-mp4-vtt" -> Mp4VttSubtitleParser()
                "application/x-subrip" -> SubripSubtitleParser()
                "application/x-quicktime-tx3g" -> Tx3gSubtitleParser(format.initializationData)
                "application/ttml+xml" -> TtmlSubtitleParser()
                "application/pgs" -> PgsSubtitleParser()
                "application/dvbsubs" -> DvbSubtitleParser(format.initializationData)
                else -> throw IllegalArgumentException(com.umeng.commonsdk.a_2.o("Unsupported MIME type: ", str))
            }
        }
        throw IllegalArgumentException(com.umeng.commonsdk.a_2.o("Unsupported MIME type: ", str))
    }

    /**
     * Sorts the same eight types into two groups: SSA, WebVTT, SubRip and TTML give 1, while MP4
     * VTT, tx3g, PGS and DVB give 2. Any other type throws, as in createParser.
     */
    override fun getCueBehavior(format: Format): Int {
        val str: String? = format.sampleMimeType
        if (format.sampleMimeType != null) {
            return when (str) {
                "text/x-ssa", "text/vtt", "application/x-subrip", "application/ttml+xml" -> 1
                "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/pgs", "application/dvbsubs" -> 2
                else -> throw IllegalArgumentException(com.umeng.commonsdk.a_2.o("Unsupported MIME type: ", str))
            }
        }
        throw IllegalArgumentException(com.umeng.commonsdk.a_2.o("Unsupported MIME type: ", str))
    }

    /**
     * Marks the stream as unseekable; the duration passed is Long.MIN_VALUE + 1, the value media3
     * uses as C.TIME_UNSET.
     */
    override fun createSeekMap(): SeekMapping {
        return UnseekableMapping(-9223372036854775807L)
    }

    /**
     * There is no read position to reset, so a seek does nothing.
     */
    override fun startSeek(timeUs: Long) {}

    override fun create(binding: ViewDataBinding, id: Int, queue: ReferenceQueue<ViewDataBinding>): WeakListenerRef {
        // Builds a WeakPropertyListenerHolder from binding, id and queue and returns only its
        // listener.
        return WeakPropertyListenerHolder(binding, id, queue).listener as WeakListenerRef
    }

    /**
     * Kinds 23 to 26 give a ConcurrentHashMap, LinkedHashMap, TreeSet or ArrayDeque; any other
     * kind, such as 28 or 18, gives a ConcurrentSkipListMap. Each call returns a new empty
     * instance.
     */
    override fun newInstance(): Any {
        return when (kind) {
            23 -> ConcurrentHashMap<Any, Any>()
            24 -> LinkedHashMap<Any, Any>()
            25 -> TreeSet<Any>()
            26 -> ArrayDeque<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    /**
     * Only kinds 1 and 2 have their own branches, and every other kind uses the IdentifierClient
     * path. Each branch returns null when no identifier is obtained.
     */
    override fun getOaid(context: Context?): String? {
        var str: String? = null
        return when (kind) {
            1 -> {
                val connection = BinderConnection(0);
                // Unlike the other branches, which return null for a null context, this one
                // requires a non-null context. Flag 1 is Context.BIND_AUTO_CREATE.
                val bindService = context!!.bindService(Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid"), connection, 1)
                if (bindService) {
                    try {
                        // Blocks until the connection supplies the binder; an Exception here or in
                        // the transaction is swallowed and leaves str null.
                        val service: IBinder = connection.awaitBinder();
                        val data: Parcel = Parcel.obtain()
                        val reply: Parcel = Parcel.obtain()
                        try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            // Sends transaction 1 carrying only the interface token; readException
                            // checks the reply for a remote exception before its first string is
                            // taken as the identifier.
                            service.transact(1, data, reply, 0)
                            reply.readException()
                            str = reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (e: Exception) {
                    } finally {
                        // Runs only when bindService returned true, and unbinds whether or not the
                        // transaction succeeded.
                        context.unbindService(connection)
                    }
                }
                str
            }

            2 -> context?.let { ctx ->
                val query = ctx.contentResolver.query(
                    Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"),
                    null,
                    null,
                    null,
                    null
                )
                if (query != null) {
                    // Only the first row is read; an empty cursor leaves str null.
                    if (query.moveToNext()) {
                        str = query.getString(query.getColumnIndex("device_ids_grndid"))
                    }
                    query.close()
                }
                str
            }

            else -> context?.let { ctx ->
                IdentifierClient.getInstance(ctx)
                // getInstance must run with the context before isSupported is checked, and both
                // checks must pass before the cached oaid is read.
                if (IdentifierClient.isSupported) {
                    IdentifierClient.getInstance(ctx)
                    if (IdentifierClient.isSupported) {
                        str = IdentifierClient.oaid
                        // When no value is cached, query(0) is issued and the oaid is read again
                        // afterwards, so it can still be null.
                        if (str == null) {
                            IdentifierClient.query(0)
                            // The null check means an IdentifierObserver is registered only once,
                            // watching the URI and its descendants for changes.
                            if (IdentifierClient.observer == null) {
                                val appContext = IdentifierClient.appContext
                                val instance = IdentifierClient.instance
                                val observer = IdentifierObserver(null)
                                observer.client = instance
                                observer.type = 0
                                IdentifierClient.observer = observer
                                appContext.contentResolver.registerContentObserver(
                                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                    true,
                                    IdentifierClient.observer
                                )
                            }
                            str = IdentifierClient.oaid
                        }
                    }
                }
                str
            }
        }
    }
}
