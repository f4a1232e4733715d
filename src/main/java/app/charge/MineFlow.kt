package app.charge

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector whose emit the decompiled emit continuations (app.charge, app.drama, app.home,
 * app.mine) re-enter with a null value and themselves: emit is the only member they call.
 */
interface MineFlow : FlowCollector<Any?>
