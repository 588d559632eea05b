/*
 * Wraps one float with a kind byte so that one object can act as a listener event, a remote
 * controller task or a player action. invoke and accept each choose between two helpers by kind.
 * run ignores kind and always calls the same listener helper.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

// Forwards a float value to the listener, controller or player helper selected by kind.
public final class hXY4itPke1QVrbAcw8
    implements ListenerSet.Event<Player.Listener>,
        MediaSessionImpl.RemoteControllerTask,
        Consumer<PlayerWrapper> {

  public final byte kind;
  public final float volume;

  public hXY4itPke1QVrbAcw8(float volume, byte kind) {
    this.kind = kind;
    this.volume = volume;
  }

  @Override
  public void invoke(Player.Listener listener) {
    // Kind 0 selects the first controller helper, and any other value, including 3, goes to the
    // second.
    switch (this.kind) {
      case 0:
        MediaControllerImplBase.fqgfJP0XvsUMBqsh4U(this.volume, listener);
        return;
      default:
        MediaControllerImplBase.jyiSAHX4Ir1DCawHg4(this.volume, listener);
        return;
    }
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) {
    MediaSessionImpl.PlayerListener.dzSOdcapWE0AJFZtSH(this.volume, cb, seq);
  }

  @Override
  public void accept(PlayerWrapper player) {
    // Only kind 3 reaches the first stub helper; kind 0 and every other value reach the second.
    // invoke and accept therefore branch on different kinds, so one instance takes the first path
    // in one method and the second path in the other.
    switch (this.kind) {
      case 3:
        MediaSessionStub.K4f9LzQkekXiVe4DVZ(this.volume, player);
        return;
      default:
        MediaSessionStub.vuisj7W1i8u77wyFQz(this.volume, player);
        return;
    }
  }
}
