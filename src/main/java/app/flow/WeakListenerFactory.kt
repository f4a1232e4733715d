package app.flow

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue

/** Makes the weak listener a binding registers on an observable. */
interface WeakListenerFactory {
    fun create(binding: ViewDataBinding, id: Int, queue: ReferenceQueue<ViewDataBinding>): WeakListenerRef
}
