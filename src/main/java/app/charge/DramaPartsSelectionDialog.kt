package app.charge

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.state.PartDramaUIState
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseBindBottomDialog
import cn.prirorel.netslsj.databinding.DialogDramaPartsSelectionBinding
import cn.prirorel.netslsj.databinding.ItemDramaPartsSelectionBinding
import cn.prirorel.netslsj.viewmodel.DramaViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import kotlinx.coroutines.launch

/**
 * "Choose an episode" sheet of the drama page: a grid of the drama's parts (locked ones marked,
 * the playing one animated). Tapping a part hands its partId to [partsCallback] (the page moves
 * its pager there; a locked part then goes into the unlock flow) and closes the sheet.
 * [dialogCallback] runs when the sheet closes.
 */
class DramaPartsSelectionDialog : BaseBindBottomDialog<DialogDramaPartsSelectionBinding>() {

    /** Shares the drama page's view model (this dialog is shown in its child fragment manager). */
    val viewModel: DramaViewModel by viewModels({ requireParentFragment() })

    var partsCallback: ((Any?) -> Any?)? = null

    var dialogCallback: (() -> Unit)? = null

    val onSelectionChanged: ((Any?) -> Any?)?
        get() = partsCallback

    val adapter = PartsAdapter()

    override fun initView() {
        getBinding().setViewModel(viewModel)
        getBinding().recyclerView.layoutManager = GridLayoutManager(requireContext(), 6)
        getBinding().recyclerView.adapter = adapter
        val itemClick = DispatchingListener(0, this)
        adapter.setOnItemClickListener { a, view, position -> itemClick.onItemClick(a, view, position) }
        dismissCallback = { dialogCallback?.invoke() }
    }

    override fun initObserver() {
        lifecycleScope.launch {
            // The part list, each change once (DramaDetailCollector).
            collectDramaDetail()
        }
    }

    class PartsAdapter : BaseQuickAdapter<PartDramaUIState, DataBindingHolder<ItemDramaPartsSelectionBinding>>() {

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): DataBindingHolder<ItemDramaPartsSelectionBinding> =
            DataBindingHolder(R.layout.item_drama_parts_selection, parent)

        override fun onBindViewHolder(
            holder: DataBindingHolder<ItemDramaPartsSelectionBinding>,
            position: Int,
            item: PartDramaUIState?
        ) {
            holder.binding.setData(item)
            holder.binding.executePendingBindings()
        }
    }
}
