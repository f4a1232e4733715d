/*
 * Toggles the input view's cursor visibility every blinkDuration milliseconds and redraws it,
 * until the coroutine is cancelled.
 */
package ui.cursor

import cn.prirorel.netslsj.view.InputCodeEditText
import kotlinx.coroutines.delay

class CursorBlinkTask(private val view: InputCodeEditText) {

    suspend fun run() {
        while (true) {
            // Read on each pass, so a changed blinkDuration takes effect on the next tick.
            val duration = view.blinkDuration
            delay(duration.toLong())

            view.isCursorVisible = view.isCursorVisible.not()
            view.postInvalidate()
        }
    }
}
