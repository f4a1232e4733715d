package logging

import android.util.Log

/** Debug log of this text under the app's tag. */
fun String.logD() {
    Log.d("netslsj", this)
}
