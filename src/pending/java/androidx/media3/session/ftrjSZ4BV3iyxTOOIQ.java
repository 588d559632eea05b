/*
 * Carries a position in milliseconds and serves in one of two roles. As a player action, accept
 * ignores kind and hands the position to a single stub helper. As a remote controller task, run
 * picks one of two listener helpers by kind.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class ftrjSZ4BV3iyxTOOIQ
    implements MediaSessionImpl.RemoteControllerTask, Consumer<PlayerWrapper> {

  public final byte kind;
  public final long positionMs;

  public ftrjSZ4BV3iyxTOOIQ(long positionMs, byte kind) {
    this.kind = kind;
    this.positionMs = positionMs;
  }

  @Override
  public void accept(PlayerWrapper playerWrapper) {
    MediaSessionStub.SBuWJ6hkhjgiyaRKjM(this.positionMs, playerWrapper);
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) {
    // Kind 0 picks the first helper, and every other value, such as 1, falls to the second.
    switch (this.kind) {
      case 0:
        MediaSessionImpl.PlayerListener.jV5qxWqEW5qnH1MGXi(this.positionMs, cb, seq);
        return;
      default:
        MediaSessionImpl.PlayerListener.Pu2hKMVJmlZZAUHHpN(this.positionMs, cb, seq);
        return;
    }
  }
}
