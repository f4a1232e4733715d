package app.net.pool

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool

/** A connection pool keeping idle connections (at most 5) for the given time. */
class KeepAlivePool(keepAlive: Long, unit: TimeUnit) {
    val connectionPool = ConnectionPool(5, keepAlive, unit)
}
