package app.core;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Callable that picks one of two static entries on the controller by kind: 0 uses the first, every
 * other value the second. Checked exceptions from either pass to the caller.
 */
public final class HeartBeatTask implements Callable {
    public final byte kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatTask(DefaultHeartBeatController defaultHeartBeatController, byte b) {
        this.kind = b;
        this.controller = defaultHeartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        byte b = this.kind;
        DefaultHeartBeatController defaultHeartBeatController = this.controller;
        // Only 0 is matched, so any nonzero kind shares the default branch.
        switch (b) {
            // Kind 0 is left out (README): firebase DefaultHeartBeatController private lambdas read private storageProvider/userAgentProvider; nothing builds kind 0.
            /* case 0:
                return DefaultHeartBeatController.fqgfJP0XvsUMBqsh4U(defaultHeartBeatController);
            */
            // Kind 1 is left out (README): firebase DefaultHeartBeatController private lambdas read private storageProvider/userAgentProvider; nothing builds kind 1.
            /* default:
                return DefaultHeartBeatController.BKlRxusYMqJ3AAGzuF(defaultHeartBeatController);
            */
        }
        return null;
    }
}
