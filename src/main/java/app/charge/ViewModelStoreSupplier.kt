/*
 * Supplies a ViewModelStore on demand from a lazily resolved owner, as a zero-argument function.
 * Calling invoke forces owner.value on first use, casts it to ViewModelStoreOwner and returns its
 * viewModelStore. The kind value selects among branches that all perform that same lookup, so two
 * suppliers over the same owner give the same store whatever their kind.
 */
package app.charge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(private val owner: Lazy<Any>, private val kind: Int) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * An owner value that is not a ViewModelStoreOwner makes the cast throw ClassCastException
     * rather than return a fallback store.
     */
    override fun invoke() = when (kind) {
        // For example, kind 0 and kind 28 over one lazy fragment both return that fragment's
        // store.
        0 -> (owner.value as ViewModelStoreOwner).viewModelStore
        1 -> (owner.value as ViewModelStoreOwner).viewModelStore
        2 -> (owner.value as ViewModelStoreOwner).viewModelStore
        3 -> (owner.value as ViewModelStoreOwner).viewModelStore
        4 -> (owner.value as ViewModelStoreOwner).viewModelStore
        5 -> (owner.value as ViewModelStoreOwner).viewModelStore
        6 -> (owner.value as ViewModelStoreOwner).viewModelStore
        7 -> (owner.value as ViewModelStoreOwner).viewModelStore
        8 -> (owner.value as ViewModelStoreOwner).viewModelStore
        9 -> (owner.value as ViewModelStoreOwner).viewModelStore
        10 -> (owner.value as ViewModelStoreOwner).viewModelStore
        11 -> (owner.value as ViewModelStoreOwner).viewModelStore
        12 -> (owner.value as ViewModelStoreOwner).viewModelStore
        13 -> (owner.value as ViewModelStoreOwner).viewModelStore
        14 -> (owner.value as ViewModelStoreOwner).viewModelStore
        15 -> (owner.value as ViewModelStoreOwner).viewModelStore
        16 -> (owner.value as ViewModelStoreOwner).viewModelStore
        17 -> (owner.value as ViewModelStoreOwner).viewModelStore
        18 -> (owner.value as ViewModelStoreOwner).viewModelStore
        19 -> (owner.value as ViewModelStoreOwner).viewModelStore
        20 -> (owner.value as ViewModelStoreOwner).viewModelStore
        21 -> (owner.value as ViewModelStoreOwner).viewModelStore
        22 -> (owner.value as ViewModelStoreOwner).viewModelStore
        23 -> (owner.value as ViewModelStoreOwner).viewModelStore
        24 -> (owner.value as ViewModelStoreOwner).viewModelStore
        25 -> (owner.value as ViewModelStoreOwner).viewModelStore
        26 -> (owner.value as ViewModelStoreOwner).viewModelStore
        27 -> (owner.value as ViewModelStoreOwner).viewModelStore
        // Kinds outside 0 to 28, negatives included, reach this same lookup through else.
        28 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
