/*
 * Acts as the client end of a Messenger link to a media route provider. Each request goes through
 * sendMessage, which sets clientMessenger as replyTo so that replies reach incomingHandler. When
 * the remote binder dies, the handling is posted to the provider's handler.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

public final class RemoteClient implements IBinder.DeathRecipient {
    public final androidx.mediarouter.media.RegisteredMediaRouteProvider service;
    /**
     * Starts at 1 and is post-incremented by each request, so consecutive requests carry distinct
     * arg1 values, until the int wraps.
     */
    public int sequenceNumber;
    public int nextId;
    public final SparseArray callbacks;
    public final Messenger remoteMessenger;
    public final androidx.mediarouter.media.RegisteredMediaRouteProvider.ReceiveHandler incomingHandler;
    public final Messenger clientMessenger;
    public int state;
    public int version;

    public RemoteClient(androidx.mediarouter.media.RegisteredMediaRouteProvider provider, Messenger messenger) {
        this.service = provider;
        this.sequenceNumber = 1;
        this.nextId = 1;
        this.callbacks = new SparseArray();
        this.remoteMessenger = messenger;
        this.incomingHandler = new androidx.mediarouter.media.RegisteredMediaRouteProvider.ReceiveHandler(this);
        // Created once and attached to every outgoing message as replyTo.
        this.clientMessenger = new Messenger(this.incomingHandler);
    }

    public final void sendVolumeChange(int i, int i2) {
        Bundle bundle = new Bundle();
        bundle.putInt("volume", i2);
        // For example, sendVolumeChange(3, 50) with sequenceNumber 7 sends what 8, arg1 7 and arg2
        // 3 with volume 50 in the data, and leaves sequenceNumber at 8.
        sendMessage(8, this.sequenceNumber++, i, null, bundle);
    }

    public final void sendVolumeAdjust(int i, int i2) {
        Bundle bundle = new Bundle();
        bundle.putInt("volume", i2);
        // Same layout as sendVolumeChange, but with what 7.
        sendMessage(7, this.sequenceNumber++, i, null, bundle);
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // Posting hands death handling to the provider's handler instead of running it inside this
        // callback.
        this.service.mPrivateHandler.post(new RemoteClientTask(this, (byte) 1));
    }

    public final void sendCommand(int i) {
        // Sends what 5 carrying only the request number and the argument, with no bundles.
        sendMessage(5, this.sequenceNumber++, i, null, null);
    }

    public final boolean sendMessage(int i, int i2, int i3, Bundle bundle, Bundle bundle2) {
        Message obtain = Message.obtain();
        obtain.what = i;
        obtain.arg1 = i2;
        obtain.arg2 = i3;
        obtain.obj = bundle;
        obtain.setData(bundle2);
        obtain.replyTo = this.clientMessenger;
        try {
            // A RemoteException gives false without a retry; the caller has already used up its
            // sequence number either way.
            this.remoteMessenger.send(obtain);
            return true;
        } catch (RemoteException unused) {
            return false;
        }
    }
}
