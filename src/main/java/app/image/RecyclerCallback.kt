package app.image

import android.os.Handler
import android.os.Message
import app.image.resource.Resource

/**
 * Handler callback that recycles the Resource posted with message code what.
 */
class RecyclerCallback(private val what: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == what) {
            (msg.obj as Resource).recycle()
            return true
        }
        return false
    }
}
