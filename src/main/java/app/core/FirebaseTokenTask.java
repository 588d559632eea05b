package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenTask implements Runnable {
    public final byte kind;
    public final FirebaseMessaging messaging;

    public FirebaseTokenTask(FirebaseMessaging firebaseMessaging, byte b) {
        this.kind = b;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 is left out (README): FirebaseMessaging private lambda calls private initializeProxyNotifications/startSyncIfNecessary; nothing builds kind 0.
            /* case 0:
                FirebaseMessaging.rhX8YioBegr6AUv9Lo(this.messaging);
                return;
            */
            // Kind 1 is left out (README): FirebaseMessaging private lambda calls private initializeProxyNotifications/startSyncIfNecessary; nothing builds kind 1.
            /* default:
                FirebaseMessaging.hXY4itPke1QVrbAcw8(this.messaging);
                return;
            */
        }
    }
}
