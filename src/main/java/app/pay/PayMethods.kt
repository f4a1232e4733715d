package app.pay

import app.ui.state.BindingAdapters

/** A VIP package being bought. */
data class VipPayMethod(override val packageId: Int, val price: String, val title: String) : BindingAdapters

/** A gold-coin package being bought; coinCount is base plus bonus coins. */
data class CoinPayMethod(val price: String, override val packageId: Int, val coinCount: Int) : BindingAdapters
