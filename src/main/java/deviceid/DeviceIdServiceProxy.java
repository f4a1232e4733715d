/*
 * Client side of a Binder call that asks a remote service for a device id string, which
 * getDeviceId returns.
 */
package deviceid;

public final class DeviceIdServiceProxy implements DeviceIdService {
    @Override
    public android.os.IBinder asBinder() {
        return mRemote;
    }

    public String getDeviceId() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        String _result;
        try {
            _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            // transaction code 1 returns the device id
            mRemote.transact(1, _data, _reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the string is
            // read.
            _reply.readException();
            _result = _reply.readString();
        } finally {
            // Runs even when transact or readException throws, so both obtained parcels always go
            // back to the pool.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    /**
     * Must be set before getDeviceId is called; asBinder returns this same object.
     */
    public android.os.IBinder mRemote;
}
