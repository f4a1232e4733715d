package app.charge

class PageLoadingLambda(private val fragment: VipPackageDialog) {

    suspend fun invoke() {
        // Mode 1 shows or hides loading for each Boolean.
        fragment.model.pageLoadingDialogShow
            .collect(PaymentFlowCollector(fragment, 1))
    }

}
