package Z5

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow (kotlinx StateFlow) under its short name. */
typealias t_2 = StateFlow<*>
