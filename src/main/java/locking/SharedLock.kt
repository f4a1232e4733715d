package locking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import analytics.AnalyticsConfig
import app.sdk.OaidProvider

/**
 * Follows the app between foreground and background: the analytics timer runs only while an
 * activity is started, and [OaidProvider.enabled] is true while the app is in the background.
 */
class SharedLock : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1) {
            OaidProvider.enabled = false
            OaidProvider.defaultFactory.startTimer(AnalyticsConfig.defaultTimeoutMillis)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        if (started == 0) {
            OaidProvider.enabled = true
            OaidProvider.cancelTimer()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
