/*
 * Plain answer holder with public fields, which stay null, or false for success, until something
 * fills them.
 */
package apdid;

/** What an APDID request answered. */
public class ApdidResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extra;
    public String drmFirstFlag;
    public String drmThirdFlag;
    public String apseDegrade;
}
