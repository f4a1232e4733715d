package app.net.http.util

import java.util.concurrent.TimeUnit

object DurationUtil {
    /** The duration in milliseconds; negative durations are refused. */
    @JvmStatic
    fun toMillis(duration: Long, unit: TimeUnit): Long {
        require(duration >= 0) { "duration < 0" }
        return unit.toMillis(duration)
    }
}
