/*
 * Declares a binder interface with one call that returns a device identifier string and may fail
 * remotely.
 */
package deviceid;

import android.os.IInterface;
import android.os.RemoteException;

/** The Samsung device-id service (com.samsung.android.deviceidservice.IDeviceIdService). */
public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;
}
