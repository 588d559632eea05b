/*
 * Wraps one int with a kind byte so that one object can act as a listener event, a remote
 * controller task or a player action, and each of these methods hands the int to a static helper.
 * invoke ignores kind. run and accept switch on it, so the kind given to the constructor decides
 * which helper those two methods call.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

// Forwards an int value to the listener, controller or player helper selected by kind.
public final class dHQmRkySS5AYO46uWx
    implements ListenerSet.Event<Player.Listener>,
        MediaSessionImpl.RemoteControllerTask,
        Consumer<PlayerWrapper> {

  /**
   * Selects the helper in run and accept. A value outside the listed cases goes to the default
   * branch, so an unexpected kind still runs a helper instead of failing.
   */
  public final byte kind;
  public final int param;

  public dHQmRkySS5AYO46uWx(byte kind, int param) {
    this.kind = kind;
    this.param = param;
  }

  @Override
  public void invoke(Player.Listener listener) {
    MediaControllerImplBase.WJ79VXHcjkDDCHsfJU(this.param, listener);
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) {
    // Kinds 1 and 2 each pick their own helper. Any other value, including the 4 to 6 that accept
    // uses, reaches the last helper.
    switch (this.kind) {
      case 1:
        MediaSessionImpl.PlayerListener.rhX8YioBegr6AUv9Lo(this.param, cb, seq);
        return;
      case 2:
        MediaSessionImpl.PlayerListener.ptQYWhrmsWfJxh4s3w(this.param, cb, seq);
        return;
      default:
        MediaSessionImpl.PlayerListener.BKlRxusYMqJ3AAGzuF(this.param, cb, seq);
        return;
    }
  }

  @Override
  public void accept(PlayerWrapper playerWrapper) {
    // Any kind other than 4, 5 or 6, for example 1, lands in the default helper.
    switch (this.kind) {
      case 4:
        MediaSessionStub.FoNNc8WsUgydeJgi6e(this.param, playerWrapper);
        return;
      case 5:
        MediaSessionStub.KzYWvgAIci0fXMef9m(this.param, playerWrapper);
        return;
      case 6:
        MediaSessionStub.zGuDYoT78rTV1NaKd8(this.param, playerWrapper);
        return;
      default:
        MediaSessionStub.AIjAVXSEf9pdG9mc7V(this.param, playerWrapper);
        return;
    }
  }
}
