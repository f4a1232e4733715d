package Z5

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow that keeps the flow it reads from as [a] (kotlinx's
 * ReadonlyStateFlow under its short name).
 */
class n_2<T>(@JvmField val a: MutableStateFlow<T>) : StateFlow<T> by a
