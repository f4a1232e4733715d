// Stand-in for the Alipay device-security SDK's report service (the SDK is not on Maven Central):
// only the call the app makes. No implementation is registered, so reports are never sent.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
