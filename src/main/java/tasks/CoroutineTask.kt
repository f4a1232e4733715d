package tasks

import kotlin.coroutines.Continuation

/** A coroutine continuation as the utilities hand it around. */
typealias CoroutineTask = Continuation<Any?>
