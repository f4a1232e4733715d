package app.charge

import app.ui.PlayViewUIState
import app.ui.state.DramaDetailPageUIState
import app.ui.state.DramaEndPageUIState
import app.ui.state.GoldDetailPageUIState
import app.ui.state.MessageListPageUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uistate.ProgressUIState

/**
 * A page state flow narrowed to the one field a collector watches; [kind] names the field (the
 * decompiled `state.map { it.field }` of each page). Pages add their kinds here as one-line cases.
 */
class MessageStateMapper(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        5 -> (value as DramaEndPageUIState).recommendDramas
        6 -> (value as DramaEndPageUIState).remainTimeSecond
        7 -> (value as DramaDetailPageUIState).loadUIState
        8 -> (value as DramaDetailPageUIState).partList
        10 -> (value as ProgressUIState).isSeeking
        11 -> (value as PlayViewUIState).curDuration
        21 -> (value as GoldDetailPageUIState).pageLoadUIState
        23 -> (value as MessageListPageUIState).messageList
        else -> throw IllegalArgumentException("MessageStateMapper kind $kind")
    }
}
