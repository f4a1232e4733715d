/*
 * Adapts a flow of screen-state objects to a downstream collector. Each emitted value is cast to
 * the state type tied to the fixed mode, and only the chosen property travels on, so one class can
 * serve several screens.
 */
package app.mine

import app.ui.state.ChargeRetainUIState
import app.ui.state.RechargeDetailPageUIState
import app.ui.state.SearchDefaultUIState
import app.ui.state.SearchResultUIState
import app.ui.state.StorePageUIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a part of each UI state to [downstream]; [mode] picks which part.
 * Any other mode forwards every non-null value as it is.
 */
class FlowTransformCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Each numbered branch casts without checking, so a value of another type, or a null,
            // makes emit throw instead of forwarding.
            0 -> downstream.emit((value as RechargeDetailPageUIState).pageLoadUIState)
            1 -> downstream.emit((value as SearchDefaultUIState).recommendWords)
            2 -> downstream.emit((value as SearchDefaultUIState).historyWords)
            3 -> downstream.emit((value as SearchResultUIState).resultLoadUIState)
            4 -> downstream.emit((value as SearchResultUIState).resultLoadUIState)
            5 -> downstream.emit((value as SearchResultUIState).dramaList)
            6 -> downstream.emit((value as SearchResultUIState).recommendDramas)
            // Unlike the other branches, this one forwards the whole charge-retain state rather
            // than one of its fields.
            7 -> downstream.emit(value as ChargeRetainUIState)
            8 -> downstream.emit((value as StorePageUIState).pageLoadUIState)
            9 -> downstream.emit((value as StorePageUIState).vipEquityList)
            else -> if (value != null) downstream.emit(value)
        }
    }
}
