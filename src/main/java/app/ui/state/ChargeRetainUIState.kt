/*
 * Pairs a page load state with retain data, which may be null.
 */
package app.ui.state

import cn.prirorel.netslsj.data.ui.ChargeRetainDataUIState

data class ChargeRetainUIState(
    val loadUIState: PageLoadUIState,
    val data: ChargeRetainDataUIState?,
)
