package app.flow

import androidx.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/** A listener of one local field of a binding, holding the binding weakly. */
open class WeakListenerRef(
    binding: ViewDataBinding,
    @JvmField val localFieldId: Int,
    queue: ReferenceQueue<ViewDataBinding>,
) : WeakReference<ViewDataBinding>(binding, queue) {
    /** The observable this listener watches. */
    @JvmField
    var target: Any? = null
}
