/*
 * Forwards a bundle to a remote channel service when run, picking the call by a one-byte kind.
 * Kind 0 sends it with code 2 and every other kind with code 3. Both paths write the bundle into a
 * parcel from the service proxy in the same way. A RemoteException from the call is swallowed, so
 * the caller gets no sign that delivery failed.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;

public final class CallbackNotifier2 implements Runnable {
    /**
     * Only 0 is tested, and any other value takes the default branch.
     */
    public final byte kind;
    public final RemoteServiceClient listener;
    public final Bundle extras;

    public CallbackNotifier2(RemoteServiceClient client, Bundle bundle, byte b) {
        this.kind = b;
        this.listener = client;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Bundle bundle = this.extras;
        RemoteServiceClient client = this.listener;
        switch (b) {
            case 0:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    DelayScheduler delayScheduler = client.scheduler;
                    // A missing scheduler throws NullPointerException, which the RemoteException
                    // catch does not stop.
                    if (delayScheduler == null) {
                        throw null;
                    }
                    ChannelService channelService = (ChannelService) (IInterface) delayScheduler.binder;
                    // A null binder skips the call without error.
                    if (channelService != null) {
                        zza proxy = (ChannelServiceProxy) channelService;
                        Parcel parcel = proxy.zza();
                        zzc.zzc(parcel, bundle);
                        proxy.zzb(2, parcel);
                    }
                } catch (RemoteException ignored) {
                }
                return;
            // Same steps as kind 0, apart from the code passed to the proxy.
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    DelayScheduler delayScheduler2 = client.scheduler;
                    if (delayScheduler2 == null) {
                        throw null;
                    }
                    ChannelService channelService2 = (ChannelService) (IInterface) delayScheduler2.binder;
                    if (channelService2 != null) {
                        zza proxy2 = (ChannelServiceProxy) channelService2;
                        Parcel parcel2 = proxy2.zza();
                        zzc.zzc(parcel2, bundle);
                        proxy2.zzb(3, parcel2);
                    }
                } catch (RemoteException ignored) {
                }
                return;
        }
    }
}
