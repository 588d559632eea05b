/*
 * Client-side Binder proxy: each method writes the RemoteService descriptor and its arguments into
 * a pooled Parcel, transacts with remote, rethrows any remote exception and reads an int reply as
 * a boolean.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService {

    /**
     * remote must be set before any call, since transact on a null binder throws
     * NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean isEnabled() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            _data.writeLong(0L);

            this.remote.transact(2, _data, _reply, 0);
            // readException comes before readInt so that an exception thrown by the service is
            // rethrown instead of being read as the result.
            _reply.readException();

            return _reply.readInt() != 0;
        } finally {
            // Both Parcels are recycled in finally, even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    public final boolean registerCallback(CallbackListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            _data.writeStrongInterface(listener);

            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
