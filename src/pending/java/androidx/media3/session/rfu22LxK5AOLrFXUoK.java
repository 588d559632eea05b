/*
 * Stores an int and one object of varying type, plus a kind byte, and serves as a controller task,
 * a remote controller task and a Consumer. Each run overload switches on kind and casts the object
 * to what its branch needs, so a kind is only meaningful through one interface. Accept ignores
 * kind and treats the object as the ControllerInfo. All calls go to static methods on
 * MediaControllerStub, MediaSessionStub or MediaSessionImpl.PlayerListener.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class rfu22LxK5AOLrFXUoK implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, Consumer {

    // Selects which delegate each run() calls.
    public final byte kind;
    public final int p2;
    public final Object obj1;

    /**
     * Both constructors fill the same fields and differ only in argument order, whatever the
     * parameter names suggest.
     */
    public rfu22LxK5AOLrFXUoK(Object timeline, int resultCode, byte kind) {
        this.kind = kind;
        this.obj1 = timeline;
        this.p2 = resultCode;
    }

    @Override
    public void run(MediaSession.ControllerCb remote, int a) {
        byte k = this.kind;
        int pp2 = this.p2;
        Object obj = this.obj1;
        // Kind 4 needs a PlayerWrapper, 5 a Timeline, and every other value a MediaItem.
        switch (k) {
            case 4:
                MediaSessionImpl.PlayerListener.hXY4itPke1QVrbAcw8(pp2, (PlayerWrapper) obj, remote, a);
                return;
            case 5:
                MediaSessionImpl.PlayerListener.SBuWJ6hkhjgiyaRKjM((Timeline) obj, pp2, remote, a);
                return;
            default:
                MediaSessionImpl.PlayerListener.oMgeOT3E0eAEcKzhC1((MediaItem) obj, pp2, remote, a);
                return;
        }
    }

    public rfu22LxK5AOLrFXUoK(int i, Object resultFuture, byte kind) {
        this.kind = kind;
        this.p2 = i;
        this.obj1 = resultFuture;
    }

    @Override
    public void accept(Object obj) {
        MediaSessionStub.zOOLl8p2UvLg3e5F6W((MediaSession.ControllerInfo) obj1, p2, (ListenableFuture) obj);
    }

    @Override
    public void run(MediaControllerImplBase base) {
        switch (kind) {
            case 0:
                List list = (List) obj1;
                MediaControllerStub.EmezeNwbUisRTlu3aX(p2, list, base);
                return;
            case 1:
                // Unlike kind 0, which takes any List, this cast needs an ImmutableList.
                ImmutableList playlistMetadata = (ImmutableList) obj1;
                MediaControllerStub.jH5sQpOLq91R6A0y6X(p2, playlistMetadata, base);
                return;
            case 2:
                SessionError error = (SessionError) obj1;
                MediaControllerStub.Pu2hKMVJmlZZAUHHpN(p2, error, base);
                return;
            default:
                PendingIntent sessionActivity = (PendingIntent) obj1;
                MediaControllerStub.zg5u6kY7V4TmS3Tv0K(p2, sessionActivity, base);
        }
    }
}
