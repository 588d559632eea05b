/*
 * Holds one AudioAttributes value and delivers it two ways: invoke() passes it with a
 * Player.Listener to MediaControllerImplBase, and run() passes it with a ControllerCb and an int
 * to MediaSessionImpl.PlayerListener. Neither path branches, so one instance can serve both.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PRfqAA4tWNcwS2QCq0 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final AudioAttributes Pw2XURD0B4t1qcAbdW;

    public PRfqAA4tWNcwS2QCq0(AudioAttributes audioAttributes) {
        this.Pw2XURD0B4t1qcAbdW = audioAttributes;
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase.LIm75TsqJ9DxEQUjgT(this.Pw2XURD0B4t1qcAbdW, (Player.Listener) obj);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.fqgfJP0XvsUMBqsh4U(this.Pw2XURD0B4t1qcAbdW, controllerCb, i);
    }
}
