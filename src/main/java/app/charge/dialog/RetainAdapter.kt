package app.charge.dialog

import app.adapter.TagAdapter

/** The payment methods of the retention offer; a tap goes to [listener]. */
class RetainAdapter : TagAdapter() {
    var listener: app.adapter.OnItemClickListener? = null

    init {
        setOnItemClickListener { _, view, position -> listener?.onItemClick(this, view, position) }
    }
}
