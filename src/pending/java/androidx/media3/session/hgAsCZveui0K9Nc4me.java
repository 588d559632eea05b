/*
 * Carries an int kind, a session command and two bundles. Run on a controller, it forwards all
 * four unchanged to a controller stub helper. Run as a remote controller task, it forwards them to
 * a session helper together with the callback and sequence number. Neither method branches on
 * kind; it is only passed through.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class hgAsCZveui0K9Nc4me
    implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {

  public final int kind;
  public final SessionCommand command;
  public final Bundle args;
  public final Bundle extras;

  public hgAsCZveui0K9Nc4me(
      int kind,
      SessionCommand command,
      Bundle args,
      Bundle extras) {
    this.kind = kind;
    this.command = command;
    this.args = args;
    this.extras = extras;
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    MediaControllerStub.Pw2XURD0B4t1qcAbdW(
        this.kind,
        this.command,
        this.args,
        this.extras,
        controller);
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) throws RemoteException {
    // A RemoteException from the helper propagates out of run.
    MediaSessionImpl.EmezeNwbUisRTlu3aX(
        this.kind,
        this.command,
        this.args,
        this.extras,
        cb,
        seq);
  }
}
