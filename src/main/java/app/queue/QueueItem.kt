package app.queue

/** An item put into an ItemSink. */
class QueueItem
