package binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.viewholder.DataBindingHolder

/**
 * A list view holder over a data binding: made from a binding, or by inflating [layoutRes] into
 * [parent] (BRVAH4's DataBindingHolder).
 */
open class BindingHolder : DataBindingHolder<ViewDataBinding> {
    constructor(binding: ViewDataBinding) : super(binding)

    constructor(parent: ViewGroup, @LayoutRes layoutRes: Int) : super(layoutRes, parent)
}
