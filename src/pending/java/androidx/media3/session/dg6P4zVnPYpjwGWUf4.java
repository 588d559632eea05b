/*
 * Holds an ImmutableList and a kind byte. When it runs as a remote controller task, it passes the
 * list, the controller callback and the sequence number to one of four session helpers, chosen by
 * kind.
 */
package androidx.media3.session;

import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

// Forwards a payload to the session helper selected by kind.
public final class dg6P4zVnPYpjwGWUf4 implements MediaSessionImpl.RemoteControllerTask {

  public final byte kind;
  public final ImmutableList handle;

  public dg6P4zVnPYpjwGWUf4(ImmutableList handle, byte kind) {
    this.kind = kind;
    this.handle = handle;
  }

  @Override
  public final void run(MediaSession.ControllerCb cb, int seq) throws RemoteException {
    // Kinds 0 to 2 each map to their own helper, and every other value goes to the default. A
    // RemoteException from a helper propagates to whoever called run.
    switch (this.kind) {
      case 0:
        MediaSessionImpl.EygNpP5QQLZqvsQ7ZA(this.handle, cb, seq);
        return;
      case 1:
        MediaSessionImpl.BKidiz6cu0gBkBiTi5(this.handle, cb, seq);
        return;
      case 2:
        MediaSessionImpl.fqgfJP0XvsUMBqsh4U(this.handle, cb, seq);
        return;
      default:
        MediaSessionImpl.hXY4itPke1QVrbAcw8(this.handle, cb, seq);
        return;
    }
  }
}
