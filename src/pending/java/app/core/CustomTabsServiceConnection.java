/*
 * Turns a raw service connection into a Custom Tabs callback. Once bound, the binder becomes a
 * TabsServiceInterface, which is wrapped in a Plaintext and passed to the subclass hook.
 * setApplicationContext must be called before the service connects, or the connect callback fails
 * with an illegal-state error.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName componentName,
            Plaintext plaintext);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null context means binding finished before setup, and that case is rejected below.
        if (this.mApplicationContext != null) {
            Object empty = Plaintext.EMPTY;
            int transactionId = ServiceStub.TRANSACTION_ID;
            // Use the local interface when available, otherwise wrap the binder in a proxy.
            TabsServiceInterface service;
            // A null binder still reaches the subclass, carrying a null service inside the
            // Plaintext.
            if (iBinder == null) {
                service = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface(TabsServiceInterface.DESCRIPTOR);
                // An in-process service is used directly, and a remote binder gets a proxy that
                // forwards calls through it.
                if (localInterface != null && localInterface instanceof TabsServiceInterface) {
                    service = (TabsServiceInterface) localInterface;
                } else {
                    TabsServiceProxy proxy = new TabsServiceProxy();
                    proxy.remote = iBinder;
                    service = proxy;
                }
            }
            onCustomTabsServiceConnected(componentName,
                    new Plaintext(service, false, componentName, (byte) 12));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwIllegalState(
                "Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public final void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }
}
