package app.pay

/** Where an order is paid: the server's paymentType "wxPay" or "aliPay". */
enum class PayChannel {
    WECHAT,
    AliPay
}
