package app.ui.state

/** What an order buys: a VIP or a gold-coin package (app.pay.VipPayMethod / CoinPayMethod). */
interface BindingAdapters {
    val packageId: Int
}
