/*
 * Task that reports an error for one target package: it removes that package's channel entry from
 * the session's channel owner and, if an entry was there, hands the error code and message to its
 * callback in a Bundle.
 */
package app.core;

import android.os.Bundle;

public final class ErrorCallbackRunnable implements Runnable {
    public final SessionOwner sessionOwner;
    public final int errorCode;
    public final String targetPackage;
    public final String errorMessage;

    public ErrorCallbackRunnable(SessionOwner sessionOwner, String targetPackage, int errorCode, String errorMessage) {
        this.sessionOwner = sessionOwner;
        this.targetPackage = targetPackage;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast throws if the session's channelOwner is not a ChannelOwner.
        ChannelOwner channelOwner = (ChannelOwner) this.sessionOwner.channelOwner;
        String targetPackage = this.targetPackage;
        // Removing before notifying means a repeat run for the same package finds nothing and
        // returns without calling back.
        ChannelEntry channelEntry = (ChannelEntry) channelOwner.channels.remove(targetPackage);
        if (channelEntry == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("targetPackage", targetPackage);
        bundle.putInt("errorCode", this.errorCode);
        bundle.putString("errorMessage", this.errorMessage);
        channelEntry.callback.onError(bundle);
    }
}
