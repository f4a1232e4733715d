package callback

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback that runs [execute]; [enabled] is whether it starts enabled.
 */
abstract class FlaggedTask(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun execute()

    override fun handleOnBackPressed() {
        execute()
    }
}
