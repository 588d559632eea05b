/*
 * Puts several MediaControllerImplBase callbacks behind one class that serves four callback
 * interfaces: a ListenerSet event with and without flags, a Consumer of MediaController listeners,
 * and a remote session task. Every instance holds the controller and a kind byte set once in the
 * constructor. Three of the four entry points read that same kind, each against its own case
 * labels, so a given kind value only has a distinct meaning through the entry point it was built
 * for; the flag-taking invoke ignores it.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class zOOLl8p2UvLg3e5F6W implements Consumer, ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent {
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs when a ListenerSet finishes an iteration; the kind plays no part, so every instance
        // forwards the listener and the collected flags to the same controller method.
        MediaControllerImplBase.ftrjSZ4BV3iyxTOOIQ(this.oMgeOT3E0eAEcKzhC1, (Player.Listener) obj, flagSet);
    }

    public zOOLl8p2UvLg3e5F6W(MediaControllerImplBase mediaControllerImplBase, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0, 1 and 3 have their own cases; 2 and every value from 4 up land in the default.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaController.Listener listener = (MediaController.Listener) obj;
                MediaControllerImplBase.zOOLl8p2UvLg3e5F6W(this.oMgeOT3E0eAEcKzhC1, listener);
                break;
            case 1:
                MediaController.Listener listener2 = (MediaController.Listener) obj;
                MediaControllerImplBase.gJyd3Uo2ELEsUqV1th(this.oMgeOT3E0eAEcKzhC1, listener2);
                break;
            case 3:
                MediaController.Listener listener3 = (MediaController.Listener) obj;
                MediaControllerImplBase.K4f9LzQkekXiVe4DVZ(this.oMgeOT3E0eAEcKzhC1, listener3);
                break;
            default:
                MediaController.Listener listener4 = (MediaController.Listener) obj;
                MediaControllerImplBase.CodNrNHWmT2WiyyTOU(this.oMgeOT3E0eAEcKzhC1, listener4);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Only kind 2 differs here; all other kinds, including those used by accept and run, go to
        // the default.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 2:
                Player.Listener listener = (Player.Listener) obj;
                MediaControllerImplBase.ZVZCp1erxFFIMsqYzk(this.oMgeOT3E0eAEcKzhC1, listener);
                break;
            default:
                Player.Listener listener2 = (Player.Listener) obj;
                MediaControllerImplBase.U1xC6vlEjxTosrmRS8(this.oMgeOT3E0eAEcKzhC1, listener2);
                break;
        }
    }

    // Selects which MediaControllerImplBase callback each entry point forwards to.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Passed as the first argument to every forwarded call, in all four entry points.
     */
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;

    /**
     * Nothing is caught here; any RemoteException raised by the forwarded call reaches whoever
     * runs the task.
     */
    @Override
    public final void run(IMediaSession iMediaSession, int seq) throws RemoteException {
        // The default sits between cases 16 and 18, but Java matches labels regardless of their
        // order, so 18 and 19 still reach their own branches; only 17 and unlisted values, such as
        // 0 to 4, take the default.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 5:
                MediaControllerImplBase.rjqBbzEtOp7ryXcpBr(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 6:
                MediaControllerImplBase.AlNCjjRzOdmoSpRq4B(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 7:
                MediaControllerImplBase.BKlRxusYMqJ3AAGzuF(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 8:
                MediaControllerImplBase.fSNwQmRgyV8vUcAxRk(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 9:
                MediaControllerImplBase.AV4sPwtlTRyZtjvxLx(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 10:
                MediaControllerImplBase.Cyz5IDHBQcIsEZ3bQy(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 11:
                MediaControllerImplBase.sfKFCr5I6Vrv1iEBek(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 12:
                MediaControllerImplBase.lAQHELM1fLGz5pWlgQ(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 13:
                MediaControllerImplBase.BKidiz6cu0gBkBiTi5(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 14:
                MediaControllerImplBase.hhKXxaRz1D3aYZPBdW(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 15:
                MediaControllerImplBase.UMPqqF91HGEfomgvpp(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 16:
                MediaControllerImplBase.mtPEdyOVnzi6mp3g54(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.pPNDMSFtxs1J5PVnRk(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 18:
                MediaControllerImplBase.Hhq8bRy5zQVO8LiPjH(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
            case 19:
                MediaControllerImplBase.yN0Tgfr147iXYtsKF8(this.oMgeOT3E0eAEcKzhC1, iMediaSession, seq);
                break;
        }
    }
}
