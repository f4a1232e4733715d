/*
 * Builds the same SemaphoreSegment as SegmentFactory from an id and previous segment.
 */
package coroutine.sync

import kotlinx.coroutines.sync.SemaphoreSegment

val SegmentFactoryAlt: (Long, SemaphoreSegment) -> SemaphoreSegment = { id, prev ->
    SemaphoreSegment(id, prev, 0)
}
