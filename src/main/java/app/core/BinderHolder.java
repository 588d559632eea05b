/*
 * Exposes a publicly assignable IBinder through the IInterface contract.
 */
package app.core;

import android.os.IBinder;

public final class BinderHolder implements android.os.IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
