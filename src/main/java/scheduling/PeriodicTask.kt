package scheduling

import app.sdk.OaidProvider
import java.util.TimerTask

/** The analytics heartbeat: each run records the time of the last refresh. */
class PeriodicTask(private val kind: Int) : TimerTask() {
    override fun run() {
        OaidProvider.timestamp = System.currentTimeMillis()
    }
}
