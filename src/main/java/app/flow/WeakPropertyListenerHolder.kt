package app.flow

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue

/** Property-change listener of one local field; [listener] is its weak reference to the binding. */
class WeakPropertyListenerHolder(
    binding: ViewDataBinding,
    localFieldId: Int,
    queue: ReferenceQueue<ViewDataBinding>,
) {
    @JvmField
    val listener: WeakListenerRef = WeakListenerRef(binding, localFieldId, queue)
}
