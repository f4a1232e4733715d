package tasks

import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import support.MultiComponent

/** Sends one report through the client's service and keeps the answer in MultiComponent.lastResult. */
class DispatchTask(
    private val client: MultiComponent,
    private val request: DataReportRequest,
    private val kind: Int,
    private val retry: Boolean,
) : Runnable {
    override fun run() {
        val service = client.service as DataReportService? ?: return
        MultiComponent.lastResult = service.reportData(request)
    }
}
