package Z5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The kotlinx flow builders the shrinker gathered under this short name. */
object r_2 {
    /** The flow without consecutive repeated values (distinctUntilChanged). */
    @JvmStatic
    fun <T> d(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** A new state flow holding [value] (MutableStateFlow(value)). */
    @JvmStatic
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
