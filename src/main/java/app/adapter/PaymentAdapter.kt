package app.adapter

import cn.prirorel.netslsj.data.ui.PaymentUIState

/**
 * The payment methods of a single-package sheet (VipPackageDialog, GoldCoinPackageDialog). A tap
 * goes to the item-click listener the sheet sets; when the list comes back with another payment
 * selected, [onPackageSelected] gets that payment.
 */
class PaymentAdapter : TagAdapter() {

    var onPackageSelected: ((PaymentUIState) -> Unit)? = null

    private var selectedId: Int? = null

    override fun submitList(list: List<Any>?) {
        super.submitList(list)
        val selected = list?.firstOrNull { it is PaymentUIState && it.selected } as PaymentUIState? ?: return
        val previous = selectedId
        selectedId = selected.id
        // The first list only sets the starting choice.
        if (previous != null && previous != selected.id) {
            onPackageSelected?.invoke(selected)
        }
    }
}
