/*
 * Forwards each clickToPageAction value from the host's view model to ClickToPageCollector.
 */
package app.charge.dialog

suspend fun ClickToPageLambda(host: ChargeRetainDialog) {
    host.viewModel.clickToPageAction
        .collect(ClickToPageCollector(host))
}
