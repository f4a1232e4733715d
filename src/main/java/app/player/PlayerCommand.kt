/*
 * Wraps a type code and a data payload whose class depends on that type, and builds player
 * navigation (next, previous, relative seek) and current-window queries on top of PlayerImpl. Most
 * members cast this to PlayerImpl and data to one specific class, so each member works only when
 * the instance and type match its cast. Window queries expect a WindowHolder, the event queue
 * expects an ArrayDeque, the value-source methods expect a list of FrameItem, and the visibility
 * check expects z0_2. Navigation reads the timeline, current window index, repeat mode and shuffle
 * flag, then ends in either the abstract seekTo or stopPlayback.
 */
package app.player

import androidx.fragment.app.z0_2
import app.animation.frame.FrameItem
import app.animation.value.ValueSource
import app.event.PendingEvent
import app.json.JsonEngine
import app.net.converter.JsonConverterFactory
import app.net.http.HttpClient
import app.net.http.HttpClientBuilder
import app.net.http.UrlBuilder
import app.net.http.util.DurationUtil
import app.net.interceptor.TypedInterceptor
import app.net.log.BaseInterceptor
import app.net.pool.KeepAlivePool
import app.net.rest.AdapterFactory
import app.net.rest.BuiltInConverter
import app.net.rest.ExecutorAdapterFactory
import app.net.rest.OptionalConverter
import app.net.rest.RestClient
import app.net.rest.RuntimePlatform
import app.net.rest.SyncAdapterFactory
import androidx.media3.common.util.Util
import app.player.engine.PlayerImpl
import app.support.getVisibilityCode
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

abstract class PlayerCommand(val type: Int, val data: Any?) : ValueSource, PlayerActions {

    /**
     * Gives the current window's duration in milliseconds, converted from microseconds by
     * Util.usToMs, reading the window into the WindowHolder held in data; an empty timeline yields
     * -9223372036854775807 instead.
     */
    val duration: Long
        get() = with(this as PlayerImpl) {
            val timeline = getTimeline()
            if (timeline.isEmpty()) -9223372036854775807L else timeline.getWindow(
                getCurrentWindowIndex(), data as WindowHolder, 0L
            ).duration.let(Util::usToMs)
        }


    /**
     * Goes to the next window if one exists, otherwise restarts or stops depending on the window;
     * with an empty timeline or isSeekBlocked true it stops playback.
     */
    fun seekToNext() {
        with((this as PlayerImpl)) {
            if (!getTimeline().isEmpty() && !this.isSeekBlocked()) {
                val timeline = getTimeline()
                val hasNextWindow = (if (timeline.isEmpty()) -1 else {
                    val windowIndex = getCurrentWindowIndex()
                    checkState()
                    val mode = repeatMode
                    checkState()
                    // Repeat mode 1 is looked up like mode 0
                    timeline.getNextWindowIndex(windowIndex, if (mode == 1) 0 else mode, shuffleEnabled)
                }) != -1
                // A dynamic window that is not live enters the next window at the position
                // -9223372036854775807, and stops playback if there is no next window.
                if (isCurrentWindowDynamic && !isCurrentWindowLive()) {
                    if (hasNextWindow) {
                        val nextTimeline = getTimeline()
                        val nextWindowIndex = if (nextTimeline.isEmpty()) -1 else {
                            val windowIndex = getCurrentWindowIndex()
                            checkState()
                            val mode = repeatMode
                            checkState()
                            nextTimeline.getNextWindowIndex(windowIndex, if (mode == 1) 0 else mode, shuffleEnabled)
                        }
                        if (nextWindowIndex == -1) {
                            stopPlayback()
                        } else if (nextWindowIndex == getCurrentWindowIndex()) {
                            // When repeat and shuffle settings make the next index equal the
                            // current one, the current window is re-entered with sameWindow set to
                            // true.
                            seekTo(getCurrentWindowIndex(), -9223372036854775807L, true)
                        } else {
                            seekTo(nextWindowIndex, -9223372036854775807L, false)
                        }
                    } else {
                        stopPlayback()
                    }
                } else {
                    // For other windows the jump only happens when the current position is at most
                    // maxSeekToPreviousMs; with a limit of 3000, position 2500 jumps ahead while
                    // position 4000 falls through to the restart below.
                    if (hasNextWindow) {
                        val position = getCurrentPosition()
                        checkState()
                        if (position <= maxSeekToPreviousMs) {
                            val nextTimeline = getTimeline()
                            val nextWindowIndex = if (nextTimeline.isEmpty()) -1 else {
                                val windowIndex = getCurrentWindowIndex()
                                checkState()
                                val mode = repeatMode
                                checkState()
                                nextTimeline.getNextWindowIndex(windowIndex, if (mode == 1) 0 else mode, shuffleEnabled)
                            }
                            if (nextWindowIndex == -1) {
                                stopPlayback()
                            } else if (nextWindowIndex == getCurrentWindowIndex()) {
                                seekTo(getCurrentWindowIndex(), -9223372036854775807L, true)
                            } else {
                                seekTo(nextWindowIndex, -9223372036854775807L, false)
                            }
                            return
                        }
                    }
                    // Reached when there is no next window or the position is past
                    // maxSeekToPreviousMs, so the current window restarts at 0.
                    seekTo(getCurrentWindowIndex(), 0, false)
                }
            } else {
                stopPlayback()
            }
        }
    }

    /**
     * True only when the timeline is non-empty and the current window, read into the WindowHolder
     * in data, reports isLive.
     */
    fun isCurrentWindowLive(): Boolean {
        return with(this as PlayerImpl) {
            val timeline = getTimeline()
            !timeline.isEmpty() && timeline.getWindow(
                getCurrentWindowIndex(), data as WindowHolder, 0L
            ).isLive;
        }
    }

    /**
     * Reads bit i of the player's command flag set after calling checkState.
     */
    fun isCommandAvailable(i: Int): Boolean {
        with(this as PlayerImpl) {
            checkState();
            return commands.flagSet.flags.get(i)
        }
    }

    /**
     * Callers pass sameWindow true only when the target index equals the current window index, and
     * pass -9223372036854775807 as the position when entering a window.
     */
    abstract fun seekTo(windowIndex: Int, positionMs: Long, sameWindow: Boolean)

    /**
     * Value-source view of data, which must be a list of FrameItem or null for this cast to hold.
     */
    override fun getItems(): MutableList<FrameItem>? {
        return data as MutableList<FrameItem>?
    }

    /**
     * Goes to the previous window if one exists for the current repeat mode and shuffle setting;
     * without one, a dynamic and seekable window is re-entered at -9223372036854775807, and any
     * other window stops playback. Unlike seekToNext, the position is not compared with
     * maxSeekToPreviousMs.
     */
    fun seekToPrevious() {
        with((this as PlayerImpl)) {
            if (!getTimeline().isEmpty() && !this.isSeekBlocked()) {
                val timeline = getTimeline()
                val hasPreviousWindow = (if (timeline.isEmpty()) -1 else {
                    val windowIndex = getCurrentWindowIndex()
                    checkState()
                    val mode = repeatMode
                    checkState()
                    timeline.getPreviousWindowIndex(windowIndex, if (mode == 1) 0 else mode, shuffleEnabled)
                }) != -1
                if (hasPreviousWindow) {
                    val previousTimeline = getTimeline()
                    val previousWindowIndex = if (previousTimeline.isEmpty()) -1 else {
                        val windowIndex = getCurrentWindowIndex()
                        checkState()
                        val mode = repeatMode
                        checkState()
                        previousTimeline.getPreviousWindowIndex(windowIndex, if (mode == 1) 0 else mode, shuffleEnabled)
                    }
                    if (previousWindowIndex == -1) {
                        stopPlayback()
                    } else if (previousWindowIndex == getCurrentWindowIndex()) {
                        seekTo(getCurrentWindowIndex(), -9223372036854775807L, true)
                    } else {
                        seekTo(previousWindowIndex, -9223372036854775807L, false)
                    }
                } else if (isCurrentWindowDynamic && isCurrentWindowSeekable) {
                    seekTo(getCurrentWindowIndex(), -9223372036854775807L, false)
                } else {
                    stopPlayback()
                }
            } else {
                stopPlayback()
            }
        }
    }

    /**
     * True only for a non-empty timeline whose current window reports isDynamic; seekToNext and
     * seekToPrevious both branch on it.
     */
    val isCurrentWindowDynamic: Boolean
        get() {
            return with(this as PlayerImpl) {
                val timeline = getTimeline()
                !timeline.isEmpty() && timeline.getWindow(
                    getCurrentWindowIndex(), data as WindowHolder, 0L
                ).isDynamic()
            }
        }

    /**
     * Seeks within the current window by adding positionMs to the current position, capped at
     * getPlaybackDuration unless that returns -9223372036854775807, then floored at 0. At 5000 ms
     * with duration 12000, an offset of 10000 gives 12000 and an offset of -8000 gives 0.
     */
    fun seekToOffset(windowIndex: Int, positionMs: Long) {
        with((this as PlayerImpl)) {
            val seekPositionMs: Long = this.getCurrentPosition() + positionMs
            val durationMs: Long = this.getPlaybackDuration()
            val durationMs2 = if (durationMs != -9223372036854775807L) Math.min(seekPositionMs, durationMs) else seekPositionMs
            seekTo(getCurrentWindowIndex(), Math.max(durationMs2, 0L), false)
        }
    }

    /**
     * The navigation methods call this wherever they have no window to seek to; it calls
     * checkState on the player.
     */
    fun stopPlayback() {
        (this as PlayerImpl).checkState()
    }


    /**
     * Used with the z0_2 constructor, where data is the operation. Compares the visibility code of
     * c.K, taken as 0 when c.K is null, with a: true when they are equal or neither is 2. So
     * actual 0 and expected 1 give true, while actual 2 and expected 0 give false.
     */
    val isAccessibilityVisible: Boolean
        get() {
            with(data as z0_2) {
                val actualVisibility = c.K?.getVisibilityCode() ?: 0
                val expectedVisibility = a
                return (actualVisibility == expectedVisibility) || (actualVisibility != 2 && expectedVisibility != 2)
            }
        }

    /**
     * True only for a non-empty timeline whose current window reports isSeekable; seekToPrevious
     * checks it together with isCurrentWindowDynamic.
     */
    val isCurrentWindowSeekable: Boolean
        get() {
            with((this as PlayerImpl)) {
                val timeline = getTimeline()
                return !timeline.isEmpty() && timeline.getWindow(
                    getCurrentWindowIndex(), data as WindowHolder, 0L
                ).isSeekable
            }
        }

    /**
     * Queues into the ArrayDeque that createData makes for type 3; once 20 events are waiting, new
     * events are dropped without error.
     */
    fun enqueueEvent(event: PendingEvent) {
        val data = data as java.util.ArrayDeque<PendingEvent>
        if (data.size < 20) {
            data.offer(event)
        }
    }

    /**
     * Counts as null when the list is empty or holds exactly one FrameItem whose isFixed is true.
     */
    override fun isNull(): Boolean {
        val list = data as MutableList<*>
        return list.isEmpty() || list.size == 1 && (list[0] as FrameItem).isFixed();
    }

    /**
     * Type 2 prints the list as values=[...], or an empty string for an empty list; other types
     * use the default toString.
     */
    override fun toString(): String {
        return when {
            type == 2 -> {
                val v = data as MutableList<*>
                buildString {
                    if (!v.isEmpty()) {
                        append("values=")
                        append(v.toTypedArray().contentToString())
                    }
                }
            }
            else -> super.toString()
        }

    }


    companion object {
        /**
         * Builds data for the single-argument constructor: type 3 gets an event queue with
         * capacity 20, type 5 a configured RestClient, and every other type a new WindowHolder.
         */
        private fun createData(type: Int): Any? {
            return when (type) {
                3 -> {
                    ArrayDeque<PendingEvent>(20)
                }

                5 -> {
                    // The HTTP client gets a 30000 ms timeout, a KeepAlivePool built with 60
                    // seconds and four interceptors, registered in the order they are added.
                    val builder = HttpClientBuilder()
                    val unit = TimeUnit.MILLISECONDS
                    builder.timeout = DurationUtil.toMillis(30000L, unit)
                    val unit1 = TimeUnit.SECONDS
                    builder.pool = KeepAlivePool(60L, unit1)
                    val interceptors = builder.interceptors
                    interceptors.add(TypedInterceptor(3))
                    interceptors.add(BaseInterceptor())
                    interceptors.add(TypedInterceptor(2))
                    interceptors.add(TypedInterceptor(1))
                    val client = HttpClient(builder)
                    val platform = RuntimePlatform.current
                    val converterFactories = ArrayList<Any?>()
                    val adapterFactories = ArrayList<Any?>()
                    val json = JsonEngine()
                    converterFactories.add(JsonConverterFactory(json))
                    val urlBuilder = UrlBuilder()
                    urlBuilder.parse(null, "https://app-api.example")
                    val baseUrl = urlBuilder.build()
                    val segments = baseUrl.segments
                    // The base URL has to end with a slash
                    if ("" != segments[segments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                    }
                    // Adapter factories keep the caller-supplied ones first (none here), then
                    // SyncAdapterFactory, then an ExecutorAdapterFactory bound to the platform
                    // callback executor.
                    val executor = platform.callbackExecutor()
                    val allAdapterFactories = ArrayList<Any?>(adapterFactories)
                    val executorAdapterFactory = ExecutorAdapterFactory(executor)
                    allAdapterFactories.addAll(Arrays.asList(*arrayOf<AdapterFactory>(SyncAdapterFactory.INSTANCE, executorAdapterFactory)))
                    // Converters run in order: built-in converter first, the JSON converter next,
                    // OptionalConverter last; both lists are wrapped unmodifiable before the
                    // RestClient gets them.
                    val allConverterFactories = ArrayList<Any?>(converterFactories.size + 2)
                    val builtInConverter = BuiltInConverter()
                    builtInConverter.enabled = true
                    allConverterFactories.add(builtInConverter)
                    allConverterFactories.addAll(converterFactories)
                    allConverterFactories.addAll(Collections.singletonList(OptionalConverter.INSTANCE))
                    val unmodifiableConverters = Collections.unmodifiableList(allConverterFactories)
                    val unmodifiableAdapters = Collections.unmodifiableList(allAdapterFactories)
                    val restClient = RestClient()
                    // Each RestClient built here gets its own ConcurrentHashMap as its service
                    // cache.
                    restClient.serviceCache = ConcurrentHashMap<Any?, Any?>()
                    restClient.client = client
                    restClient.baseUrl = baseUrl
                    restClient.converterFactories = unmodifiableConverters
                    restClient.adapterFactories = unmodifiableAdapters
                    restClient
                }

                else -> {
                    WindowHolder()
                }
            }
        }

    }

    /**
     * Derives data from the type through createData.
     */
    constructor(type: Int) : this(type, createData(type))

    /**
     * Fixes the type at 1 and stores the operation as data, which is the shape
     * isAccessibilityVisible reads.
     */
    constructor(operation: z0_2) : this(1, operation)
}
