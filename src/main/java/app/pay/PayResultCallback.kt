package app.pay

/** Called when the payment check finds the order paid, or not paid. */
interface PayResultCallback : () -> Unit
