package app.flow

import cn.prirorel.netslsj.databinding.ViewDataBinding
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A binding's listener on one flow-backed local field: [cleaner] holds the binding weakly with the
 * field index and the observed flow, so a new value can mark the field changed and rebind.
 */
class SearchPagingObserver(
    binding: ViewDataBinding,
    fieldIndex: Int,
    observed: Any?,
    queue: ReferenceQueue<ViewDataBinding>,
) {
    @JvmField
    val cleaner: Cleaner = Cleaner(binding, fieldIndex, observed, queue)

    class Cleaner(
        binding: ViewDataBinding,
        @JvmField val fieldIndex: Int,
        @JvmField val observed: Any?,
        queue: ReferenceQueue<ViewDataBinding>,
    ) : WeakReference<ViewDataBinding>(binding, queue)
}
