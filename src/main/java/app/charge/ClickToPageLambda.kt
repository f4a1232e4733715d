/*
 * Suspends while forwarding each clickToPageAction value of ChargePackageDialog's view model to a
 * PageActionCollector.
 */
package app.charge

class ClickToPageLambda(private val fragment: ChargePackageDialog) {

    suspend fun invoke() {
        fragment.viewModel.clickToPageAction
            .collect(PageActionCollector(fragment))
    }

}
