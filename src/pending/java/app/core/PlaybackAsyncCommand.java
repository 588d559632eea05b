/*
 * Media3 connected-controllers command whose run returns an already-completed void future, so any
 * queue waiting on it moves on at once.
 */
package app.core;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlaybackAsyncCommand implements ConnectedControllersManager.AsyncCommand {
    @Override // androidx.media3.session.ConnectedControllersManager.AsyncCommand
    public final ListenableFuture run() {
        return com.google.common.util.concurrent.Futures.immediateVoidFuture();
    }
}
