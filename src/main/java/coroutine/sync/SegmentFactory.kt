/*
 * Creates a SemaphoreSegment from an id and its previous segment.
 */
package coroutine.sync

import kotlinx.coroutines.sync.SemaphoreSegment

val SegmentFactory: (Long, SemaphoreSegment) -> SemaphoreSegment = { id, prev ->
    SemaphoreSegment(id, prev, 0)
}
