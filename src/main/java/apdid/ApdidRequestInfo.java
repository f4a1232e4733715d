package apdid;

import java.util.Map;

/** Device data sent with an APDID request. */
public class ApdidRequestInfo {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
