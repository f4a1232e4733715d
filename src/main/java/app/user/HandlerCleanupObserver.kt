/*
 * Ties a Handler's pending work to the owner fragment's lifecycle and then detaches itself, so the
 * observer runs only once.
 */
package app.user

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.util.AppLogger
import cn.prirorel.netslsj.common.base.BaseDataBindFragment

/**
 * 生命观察者，在销毁时移除[android.os.Handler]中的任务
 */
class HandlerCleanupObserver(
    val owner: BaseDataBindFragment<*>,
    val handler: Handler
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.log("自动移除handler中的任务")
        // A null token matches every pending callback and message.
        handler.removeCallbacksAndMessages(null)
        owner.lifecycle.removeObserver(this)
    }
}
