/*
 * Bundles one payload object with a kind byte and serves as four task types at once. Whichever run
 * overload the caller invokes, that overload's kind branch casts the payload to the type it
 * expects. It then forwards the payload, with the call's own arguments, to a static method on
 * MediaControllerStub, MediaSessionStub, MediaSessionImpl or its PlayerListener. A kind is
 * therefore only meaningful through one interface: kind 6 reaching the controller run falls into
 * its default, which casts the payload to SessionPositionInfo and throws ClassCastException if it
 * is a Rating.
 */
package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;

public final class myWgEubVu0boTjyeyw implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, MediaSessionStub.ControllerPlayerTask {

    // Selects which delegate each run() calls.
    public final byte kind;
    public final Object payload;

    @Override
    public void run(MediaControllerImplBase controllerImpl) {
        switch (kind) {
            case 0:
                MediaControllerStub.oMgeOT3E0eAEcKzhC1((ConnectionState) payload, controllerImpl);
                return;
            default:
                MediaControllerStub.pPNDMSFtxs1J5PVnRk((SessionPositionInfo) payload, controllerImpl);
                return;
        }
    }

    @Override
    public Object run(MediaSessionImpl session, MediaSession.ControllerInfo controller, int seq) {
        switch (kind) {
            case 6:
                return MediaSessionStub.H3NS6ca187QeHfczju((Rating) payload, session, controller, seq);
            case 7:
                // The session is cast as well, so kind 7 needs a MediaLibrarySessionImpl.
                return MediaSessionStub.V8fZn7C0Up8JuQKusi((MediaLibraryService.LibraryParams) payload, (MediaLibrarySessionImpl) session, controller, seq);
            default:
                return MediaSessionStub.YXCCG4IZ7hJ1I3Qavf((MediaSessionStub.ControllerPlayerTask) payload, session, controller, seq);
        }
    }

    @Override
    public void run(PlayerWrapper player, MediaSession.ControllerInfo controller) {
        MediaSessionStub.U1xC6vlEjxTosrmRS8((Consumer) payload, player, controller);
    }

    public myWgEubVu0boTjyeyw(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run(MediaSession.ControllerCb cb, int seq) {
        switch (kind) {
            case 2:
                MediaSessionImpl.K4f9LzQkekXiVe4DVZ((MediaSessionImpl) payload, cb, seq);
                return;
            case 3:
                MediaSessionImpl.PlayerListener.dHQmRkySS5AYO46uWx((DeviceInfo) payload, cb, seq);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.zg5u6kY7V4TmS3Tv0K((Tracks) payload, cb, seq);
                return;
            // Any kind other than 2, 3 or 4, including 0 and 1, casts the payload to VideoSize
            // here.
            default:
                MediaSessionImpl.PlayerListener.EmezeNwbUisRTlu3aX((VideoSize) payload, cb, seq);
                return;
        }
    }
}
