package support

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult

/** Client of the device-data report service; the last answer is kept in [lastResult]. */
class MultiComponent {
    /** The report service, a DataReportService once connected. */
    @JvmField
    var service: Any? = null

    companion object {
        /** Answer of the last report, set by the report thread. */
        @JvmField
        @Volatile
        var lastResult: DataReportResult? = null
    }
}
