/*
 * Coroutine body that runs VideoPlayResumeCoroutine each time the fragment reaches RESUMED and
 * cancels it when the lifecycle drops below RESUMED.
 */
package app.drama

import kotlin.coroutines.Continuation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import cn.prirorel.netslsj.page.drama.VideoPlayFragment
import kotlinx.coroutines.CoroutineScope

class VideoPlayLifecycleCoroutine(
    private val fragment: VideoPlayFragment
) : suspend (CoroutineScope) -> Unit {
    /** The launch jobs (DramaLaunchJob, ...) start it with a null continuation. */
    constructor(fragment: VideoPlayFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so anything placed after it
        // would run only then.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, VideoPlayResumeCoroutine(fragment))
    }
}
