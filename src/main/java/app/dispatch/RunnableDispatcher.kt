/*
 * RunnableDispatcher packs many small posted jobs into one Runnable, chosen by kind, and casts its
 * single target to the type each branch needs. Most branches are one-shot UI actions such as
 * finishing an activity, enabling a view, releasing a RecyclerView's layout interception or
 * settling a bottom sheet. A few keep running. The verification-code countdown re-posts itself
 * every second, the task-queue branch loops until the queue is empty, and the reference-queue
 * branch blocks until interrupted. A target of the wrong type for the kind throws
 * ClassCastException when run.
 */
package app.dispatch

import android.os.Process
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadCallback
import app.drag.CallbackHolder
import app.errors.ErrorLogger
import app.flow.ReferenceCleaner
import app.flow.ReferenceQueueWorker
import app.listener.ListenerHolder
import app.reference.ReferenceEntry
import app.sheet.BottomSheetTask
import app.tasklog.TaskLog
import app.tasks.TaskQueue
import app.widget.RippleButton
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.FragmentLoginInputVerifierCodeBinding
import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment
import cn.prirorel.netslsj.view.AppToggleButton
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.bumptech.glide.n_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import ui.cursor.AnimationState

class RunnableDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {
    override fun run() {
        // Kinds 0 to 16 each have their own branch, and any other value runs the bottom-sheet
        // branch.
        when (kind) {
            0 -> (target as ActivityHolder).activity.finish()
            1 -> (target as View).isEnabled = true
            2 -> (target as CallbackHolder).dispatch(0)
            3 -> {
                val viewBinding = target as ViewDataBinding
                synchronized(this) { viewBinding.c = false }
                // Drain collected references before rebinding
                while (true) {
                    // Polls every reference queued so far in the shared ViewDataBinding.p queue.
                    // Entries that are ReferenceCleaner get cleanUp, and the rest are dropped.
                    val poll = ViewDataBinding.p.poll() ?: break
                    if (poll is ReferenceCleaner) poll.cleanUp()
                }
                if (!viewBinding.e.isAttachedToWindow) {
                    // Removing before adding keeps the attach listener from being registered twice
                    // when this runs repeatedly while the view is detached.
                    viewBinding.e.removeOnAttachStateChangeListener(ViewDataBinding.q)
                    viewBinding.e.addOnAttachStateChangeListener(ViewDataBinding.q)
                } else {
                    if (viewBinding.f) viewBinding.K()
                    else if (viewBinding.E()) {
                        // The flag is set only while C runs, so a run that arrives during C takes
                        // the K path instead.
                        viewBinding.f = true
                        viewBinding.C()
                        viewBinding.f = false
                    }
                }
            }
            4 -> try {
                // A failure inside the callback is logged instead of escaping run.
                DownloadCallback.notifyCallback(target as DownloadCallback)
            } catch (ex: Exception) {
                ErrorLogger.logError(ex)
            }
            5 -> {
                val fragment = target as LoginInputVerifierCodeFragment
                // Each tick lowers the count by one. Example: starting at 60, the runnable
                // re-posts itself 59 times at one-second gaps. The run that reaches 0 shows the
                // resend text, enables the timer text and removes any pending copy of itself.
                fragment.countdownSeconds--
                if (fragment.countdownSeconds <= 0) {
                    (fragment.binding as FragmentLoginInputVerifierCodeBinding)
                        .timerText.text = fragment.getString(R.string.resend_verification_code)
                    (fragment.binding as FragmentLoginInputVerifierCodeBinding).timerText.isEnabled = true
                    fragment.handler.removeCallbacks(this)
                } else {
                    (fragment.binding as FragmentLoginInputVerifierCodeBinding).timerText.text =
                        String.format(fragment.getString(R.string.resend_verification_code_countdown), fragment.countdownSeconds)
                    (fragment.binding as FragmentLoginInputVerifierCodeBinding).timerText.isEnabled = false
                    fragment.handler.postDelayed(this, 1000)
                }
            }
            6 -> {
                val glideTarget = target as n_2
                glideTarget.c.a(glideTarget)
            }
            7 -> {
                val toggle = target as AppToggleButton
                // Acts only in state 0 with animation enabled. Setting state to 1 before starting
                // keeps a second run from restarting the animation.
                if (toggle.state != 0 || !toggle.animationEnabled) return
                if (toggle.animator.isRunning) toggle.animator.cancel()
                toggle.state = 1
                AnimationState.prepare(toggle.thumbState, toggle.interpolator)
                AnimationState.prepare(toggle.trackState, toggle.interpolator)
                if (toggle.checked) {
                    toggle.trackState.radius = toggle.onRadius
                    toggle.trackState.color = toggle.onColor
                    toggle.trackState.x = toggle.onRadius
                } else {
                    toggle.trackState.radius = toggle.offRadius
                    toggle.trackState.color = toggle.offColor
                    toggle.trackState.endX = toggle.offPosition
                }
                toggle.animator.start()
            }
            8 -> (target as H5PayActivity).finish()
            9 -> {
                val rippleButton = target as RippleButton
                rippleButton.pendingRunnable = null
                rippleButton.drawableStateChanged()
            }
            10 -> {
                (target as Toolbar).a?.t?.showOverflow()
            }
            11 -> (target as ListenerHolder).notifyListeners()
            12 -> {
                val recyclerView = target as RecyclerView
                // Acts only on RecyclerViews whose tag is exactly the string
                // InterceptRequestLayout.
                if ("InterceptRequestLayout" == recyclerView.tag) {
                    // Release the layout interception through the hidden RecyclerView method
                    try {
                        // stopInterceptRequestLayout is not public, so it is found by reflection
                        // and called with false. Any failure to find or call it is ignored, which
                        // leaves the view unchanged.
                        val method = RecyclerView::class.java.getDeclaredMethod(
                            "stopInterceptRequestLayout", Boolean::class.javaPrimitiveType
                        )
                        method.isAccessible = true
                        method.invoke(recyclerView, false)
                    } catch (ignored: Exception) {}
                }
            }
            13 -> {
                // Takes one node at a time while holding the queue's lock and runs it outside the
                // lock. The loop returns once nextNode gives null.
                while (true) {
                    val taskQueue = target as TaskQueue
                    val taskNode = synchronized(taskQueue) {
                        taskQueue.nextNode()
                    } ?: return
                    val runInfo = taskNode.runInfo!!
                    val activeTaskQueue = target as TaskQueue
                    // Timing and the start and finish logs happen only when FINE logging is on; -1
                    // marks that no start time was taken.
                    val logTask = TaskQueue.LOGGER.isLoggable(Level.FINE)
                    val startTimeNs: Long
                    if (logTask) {
                        startTimeNs = System.nanoTime()
                        TaskLog.log(taskNode, runInfo, "starting")
                    } else {
                        startTimeNs = -1L
                    }
                    try {
                        // If a task throws, this runnable is resubmitted to the backend's executor
                        // so the remaining nodes still run. The error is then rethrown, and
                        // finally logs how long the failed run took.
                        TaskQueue.execute(activeTaskQueue, taskNode)
                    } catch (t: Throwable) {
                        // Hand the loop to a fresh thread before propagating the failure
                        try {
                            (activeTaskQueue.backend.executor as ThreadPoolExecutor).execute(this)
                            throw t
                        } finally {
                            if (logTask) {
                                TaskLog.log(
                                    taskNode, runInfo,
                                    "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startTimeNs)
                                )
                            }
                        }
                    }
                    if (logTask) {
                        TaskLog.log(
                            taskNode, runInfo,
                            "finished run in " + TaskLog.formatDuration(System.nanoTime() - startTimeNs)
                        )
                    }
                }
            }
            14 -> {
                // Lowers the current thread to background priority before running the wrapped
                // runnable. The priority stays lowered after it returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (target as Runnable).run()
            }
            15 -> {
                val worker = target as ReferenceQueueWorker
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, and each one is passed to
                        // cleanup. On interruption the interrupt flag is restored and the loop
                        // returns.
                        worker.cleanup((worker.queue as ReferenceQueue<*>).remove() as ReferenceEntry<*>)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            16 -> (target as PayResultActivity).finish()
            else -> {
                val delegate = target as BottomSheetTask
                delegate.pending = false
                val behavior = delegate.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                if (dragHelper != null && dragHelper.isActive()) {
                    delegate.dispatch(delegate.state)
                } else if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.I(delegate.state)
                }
            }
        }
    }
}
