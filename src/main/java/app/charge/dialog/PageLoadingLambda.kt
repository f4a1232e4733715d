/*
 * Routes each pageLoadingDialogShow value to ChargeEventCollector's loading toggle (type 1).
 */
package app.charge.dialog

suspend fun PageLoadingLambda(host: ChargeRetainDialog) {
    host.viewModel.pageLoadingDialogShow
        .collect(ChargeEventCollector(host, 1))
}
