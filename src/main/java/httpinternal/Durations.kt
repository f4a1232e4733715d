package httpinternal

import java.util.concurrent.TimeUnit

object Durations {
    /**
     * A timeout as whole milliseconds, as OkHttp takes it: not negative, at most Int.MAX_VALUE,
     * and not rounded down to 0 from a positive value.
     */
    @JvmStatic
    fun checkDuration(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
