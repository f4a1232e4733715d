package app.charge

class LaunchPayLambda(private val fragment: VipPackageDialog) {

    suspend fun invoke() {
        // Mode 2 starts payment for each usable order.
        fragment.model.launchPayProcess
            .collect(PaymentFlowCollector(fragment, 2))
    }

}
