// Stand-in for the Alipay device-security SDK's report request (the SDK is not on Maven Central):
// the fields the app fills.
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
