package model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a UI state flow that keeps the flow it reads from as [flow] (kotlinx's
 * ReadonlyStateFlow, as the bindings read it).
 */
class ReadOnlyUiState<T>(@JvmField val flow: MutableStateFlow<T>) : StateFlow<T> by flow
