package i4

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter

/** BRVAH's BaseQuickAdapter under the member name its callers use: f is the item list (items). */
abstract class h_2<T : Any, VH : RecyclerView.ViewHolder>(items: List<T> = emptyList()) :
    BaseQuickAdapter<T, VH>(items) {

    fun f(): List<T> = items
}
