package deviceid;

import android.os.IInterface;

public abstract class DeviceIdServiceStub extends android.os.Binder implements DeviceIdService {

    /**
     * Cast an IBinder object into an IDeviceIdService interface, generating a proxy if needed.
     */
    public static DeviceIdService asInterface(android.os.IBinder obj) {
        // A null binder gives a null service.
        if (obj == null) {
            return null;
        }
        // A binder in the same process returns its local object, which is used directly; any other
        // binder is wrapped in a proxy.
        IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (iin instanceof DeviceIdService) {
            return (DeviceIdService) iin;
        }
        DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
        proxy.mRemote = obj;
        return proxy;
    }
}
