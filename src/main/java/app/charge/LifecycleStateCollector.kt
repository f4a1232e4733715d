package app.charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun ChargePackageDialog.lifecycleStateCollector() {
    // Children are cancelled when the dialog drops below STARTED and relaunched on each return, so
    // every flow is collected again from scratch.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // each collector suspends indefinitely, so every one runs in its own child coroutine
        launch {
            showPageLoadingDialog()
        }
        launch {
            chargeInfoCollector()
        }
        launch {
            chargeUiCollector()
        }
        launch {
            userInfoCollector()
        }
        launch {
            payLaunchCollector()
        }
    }
}
