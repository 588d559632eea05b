/*
 * Captures a target, an argument and two ints so a call can be made later, either as a session
 * task given an IMediaSession and an int, or as a Consumer given a PlayerWrapper. run() picks
 * between two static MediaControllerImplBase methods by the kind byte, casting the argument to
 * Surface for kind 0 and to List otherwise. accept() does not look at the kind and always forwards
 * to MediaSessionStub with a Surface. The casts are unchecked, so the constructor caller must pass
 * the types expected by whichever method will be invoked, or a ClassCastException occurs when the
 * call is dispatched.
 */
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.util.Consumer;

import java.util.List;

public final class K4f9LzQkekXiVe4DVZ implements MediaControllerImplBase.RemoteSessionTask, Consumer {
    // Selects which call run() dispatches to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final int jOsuKThaWiAI6sroGy;
    public final Object oMgeOT3E0eAEcKzhC1;
    public final int zOOLl8p2UvLg3e5F6W;
    public final Object EmezeNwbUisRTlu3aX;

    /**
     * Argument order differs from field order. target and argument go to the two Object fields,
     * while first and second keep their order in every call made from this instance.
     */
    public K4f9LzQkekXiVe4DVZ(Object target, Object argument, int first, int second, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.jOsuKThaWiAI6sroGy = first;
        this.oMgeOT3E0eAEcKzhC1 = target;
        this.zOOLl8p2UvLg3e5F6W = second;
        this.EmezeNwbUisRTlu3aX = argument;
    }

    @Override
    public void accept(Object obj) {
        // Needs an instance whose target is a MediaSessionStub; one built for run() with a
        // MediaControllerImplBase target would throw at this cast.
        MediaSessionStub.nYxpODrF6B2a73QIFm((MediaSessionStub) this.oMgeOT3E0eAEcKzhC1, (Surface) this.EmezeNwbUisRTlu3aX, this.jOsuKThaWiAI6sroGy, this.zOOLl8p2UvLg3e5F6W, (PlayerWrapper) obj);
    }

    @Override
    public void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase mediaControllerImplBase;
        int first;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.kZ4ruX7W5IPutEDcz7((MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1, (Surface) this.EmezeNwbUisRTlu3aX, this.jOsuKThaWiAI6sroGy, this.zOOLl8p2UvLg3e5F6W, iMediaSession, i);
                return;
            // Every kind other than 0 takes this branch, not just kind 1.
            default:
                mediaControllerImplBase = (MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1;
                first = this.jOsuKThaWiAI6sroGy;
                MediaControllerImplBase.HD1cLKqHDqsAqzKXJx(mediaControllerImplBase, (List) this.EmezeNwbUisRTlu3aX, first, this.zOOLl8p2UvLg3e5F6W, iMediaSession, i);
                return;
        }
    }
}
