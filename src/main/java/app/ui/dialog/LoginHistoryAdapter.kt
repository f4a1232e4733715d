/*
 * Shows each saved login-history account as a row with its nick name and reports a tap through
 * onItemClickListener with that row's LoginHistoryInfo; a null list shows no rows.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.prirorel.netslsj.databinding.ItemLoginHistoryAccountBinding

/** The accounts of the login history; a tap tells onItemClickListener. */
class LoginHistoryAdapter(private val list: List<LoginHistoryInfo>?) :
    RecyclerView.Adapter<LoginHistoryAdapter.Holder>() {

    class Holder(val binding: ItemLoginHistoryAccountBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: ((LoginHistoryInfo) -> Unit)? = null

    override fun getItemCount() = list?.size ?: 0

    /**
     * Gives null, not an exception, for a null list or an out-of-range position.
     */
    fun getItem(position: Int): LoginHistoryInfo? = list?.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemLoginHistoryAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = list?.get(position) ?: return
        holder.binding.subtitleView.text = info.nickName
        // The listener is read when the tap happens, so one set after binding still receives it.
        holder.binding.root.setOnClickListener { onItemClickListener?.invoke(info) }
    }
}
