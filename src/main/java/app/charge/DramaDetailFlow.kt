package app.charge

import app.ui.state.DramaDetailPageUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * One part of the drama page's state as a flow (DramaDetailCollector): index 1 is the part list,
 * any other index the whole state.
 */
class DramaDetailFlow(private val upstream: StateFlow<DramaDetailPageUIState>, private val index: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            collector.emit(if (index == 1) it.partList else it)
        }
    }
}
