package app.sink

import app.queue.QueueItem

/** Takes queued items. */
interface ItemSink {
    fun put(item: QueueItem)
}
