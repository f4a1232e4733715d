package n4

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.viewholder.DataBindingHolder

/** A holder that inflates [layoutId] into [parent] with data binding; [a] is the binding. */
class a_2(parent: ViewGroup, layoutId: Int) : DataBindingHolder<ViewDataBinding>(layoutId, parent) {
    val a: ViewDataBinding
        get() = binding
}
