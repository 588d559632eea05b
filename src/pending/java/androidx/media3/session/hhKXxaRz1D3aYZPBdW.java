/*
 * Holds only a kind byte and implements six callback interfaces, so one class can stand for many
 * actions that need no stored arguments, with kind picking the action inside each method. In
 * accept, most kinds map to a direct PlayerWrapper call such as pause, stop or a seek, while
 * invoke and the controller run choose between helpers. The remote controller run and the
 * media-items-with-start-position run ignore kind.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

// Runs the player, listener or controller action selected by kind.
public final class hhKXxaRz1D3aYZPBdW
    implements ListenerSet.Event<Player.Listener>,
        MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask,
        Consumer<PlayerWrapper>,
        MediaSessionStub.MediaItemsWithStartPositionPlayerTask,
        MediaSessionStub.MediaItemPlayerTask {

  /**
   * A kind not listed in a given switch falls to that switch's default branch. An unexpected value
   * therefore never throws; it triggers the default action instead, which in accept is prepare.
   */
  public final byte kind;

  public hhKXxaRz1D3aYZPBdW(byte kind) {
    this.kind = kind;
  }

  @Override
  public void invoke(Player.Listener listener) {
    switch (this.kind) {
      case 0:
        MediaControllerImplBase.ZHZMzAod0jFWBhfqMa(listener);
        return;
      default:
        MediaControllerImplBase.hLYhzbS4Do2aRTEYUr(listener);
        return;
    }
  }

  @Override
  public void run(MediaControllerImplBase controller) {
    // Only kind 2 calls onRenderedFirstFrame directly on the controller; every other kind goes
    // through the stub helper.
    switch (this.kind) {
      case 2:
        controller.onRenderedFirstFrame();
        return;
      default:
        MediaControllerStub.hhKXxaRz1D3aYZPBdW(controller);
        return;
    }
  }

  @Override
  public void run(MediaSession.ControllerCb cb, int seq) throws RemoteException {
    // Notifies the controller callback with the sequence number. A RemoteException from the
    // callback propagates.
    cb.onRenderedFirstFrame(seq);
  }

  @Override
  public void accept(PlayerWrapper player) {
    // Kinds 0 to 4, 6, 18, 19 and any other unlisted value fall through to prepare. For example, a
    // kind of 0 meant for invoke would prepare the player if it reached this method.
    switch (kind) {
      case 5:
        player.clearMediaItems();
        return;
      case 7:
        player.mute();
        return;
      case 8:
        player.pause();
        return;
      case 9:
        player.seekToNextMediaItem();
        return;
      case 10:
        MediaSessionStub.YbUpbIIYurNFj1wT2P(player);
        return;
      case 11:
        player.seekBack();
        return;
      case 12:
        player.seekToPrevious();
        return;
      case 13:
        player.seekToPreviousMediaItem();
        return;
      case 14:
        MediaSessionStub.TQUpEzXjsUUGWovJPE(player);
        return;
      case 15:
        player.seekForward();
        return;
      case 16:
        player.seekToNext();
        return;
      case 17:
        MediaSessionStub.CodNrNHWmT2WiyyTOU(player);
        return;
      case 20:
        player.stop();
        return;
      case 21:
        player.unmute();
        return;
      default:
        player.prepare();
        return;
    }
  }

  @Override
  public void run(
      PlayerWrapper playerWrapper,
      MediaSession.ControllerInfo controller,
      List list) {
    // Kind 18 picks the first stub helper, and all other kinds take the second.
    switch (kind) {
      case 18:
        MediaSessionStub.Pw2XURD0B4t1qcAbdW(playerWrapper, controller, list);
        return;
      default:
        MediaSessionStub.hhKXxaRz1D3aYZPBdW(playerWrapper, controller, list);
        return;
    }
  }

  @Override
  public void run(
      PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition startPosition) {
    // The start index and position both come from startPosition, so this path does not depend on
    // kind.
    MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, startPosition);
  }
}
