/*
 * Routes each launchPayProcess value to ChargeEventCollector's payment branch (type 2).
 */
package app.charge.dialog

suspend fun LaunchPayLambda(host: ChargeRetainDialog) {
    host.viewModel.launchPayProcess
        .collect(ChargeEventCollector(host, 2))
}
