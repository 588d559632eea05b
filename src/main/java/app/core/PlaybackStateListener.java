/*
 * Binder interface that is called with a new `PlaybackStateCompat` when playback state changes.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateListener extends IInterface {
    void onPlaybackStateChanged(PlaybackStateCompat playbackState) throws RemoteException;
}
