/*
 * Returns the ViewModelStore of the lazily held owner, for use as the store supplier when a
 * ViewModel is looked up. Reading owner.value forces the lazy, and the cast throws if the value is
 * not a ViewModelStoreOwner.
 */
package app.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val owner: Lazy<*>, private val type: Int) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Each branch, including else, reads the same store, so callers get the owner's store for
        // any type value; for example, type 4 and type 42 both return owner.value's
        // viewModelStore.
        return when (type) {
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
            else -> (owner.value as ViewModelStoreOwner).viewModelStore
        }
    }
}
