package app.executor

import app.drama.DeferredAction
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks one after another on [executor]. */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        // Action 14 runs the command, then hands on to the next task.
        tasks.add(DeferredAction(this, 14, command))
        if (active == null) scheduleNext()
    }

    @Synchronized
    fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
