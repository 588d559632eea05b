package app.core;

import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

public final class RemoteSenderProxy implements IResultReceiver {
  public IBinder mRemote;

  @Override public void send(int code, android.os.Bundle data) throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(DESCRIPTOR);
      _data.writeInt(code);
      // A null bundle is written as a marker that reads back as null; flag 0 adds no return-value
      // flags.
      _data.writeTypedObject(data, 0);
      // Transaction code 1 is send.
      boolean _status = mRemote.transact(1, _data, null, android.os.IBinder.FLAG_ONEWAY);
      // transact returns false when the remote has no handler for this code.
      if (!_status) {
        throw new android.os.RemoteException("Method send is unimplemented.");
      }
    } finally {
      // Recycled in finally so the pooled parcel goes back even when transact throws.
      _data.recycle();
    }
  }
  @Override
  public android.os.IBinder asBinder() {
    return mRemote;
  }
}
