package task

import android.content.Context

/**
 * Started once per process on its own thread at application start: loads the app-switch
 * preferences file from disk, so the main thread finds it already read.
 */
class PreloadTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        context.getSharedPreferences("sp_name_app_switch_event", Context.MODE_PRIVATE).all
    }
}
