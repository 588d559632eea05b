/*
 * Packs one int and two objects into a single callback that several session and controller
 * interfaces accept, so one class can be handed to whichever API a caller needs. Each interface
 * method casts the two stored objects to the types it expects. It then forwards them, with the
 * int, to one static helper. The methods cast the same slots to different types, so the caller
 * must invoke the method that matches the objects it stored.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

// Shared callback holder; which interface method is invoked decides how the two stored objects are used.
public final class TyycLdhv8y9Dv6UEjT implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaNotification.Provider.Callback, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.PlayerCommandTask, Consumer {
   public final int Pw2XURD0B4t1qcAbdW;
   public final Object oMgeOT3E0eAEcKzhC1;
   public final Object jOsuKThaWiAI6sroGy;

   /**
    * The first two constructors fill the same fields and differ only in parameter order. The third
    * puts the command in the first object slot and the bundle in the second.
    */
   public TyycLdhv8y9Dv6UEjT(Object first, int value, Object second) {
      this.oMgeOT3E0eAEcKzhC1 = first;
      this.Pw2XURD0B4t1qcAbdW = value;
      this.jOsuKThaWiAI6sroGy = second;
   }

   public TyycLdhv8y9Dv6UEjT(Object first, Object second, int value) {
      this.oMgeOT3E0eAEcKzhC1 = first;
      this.jOsuKThaWiAI6sroGy = second;
      this.Pw2XURD0B4t1qcAbdW = value;
   }

   public TyycLdhv8y9Dv6UEjT(int value, SessionCommand command, Bundle args) {
      this.Pw2XURD0B4t1qcAbdW = value;
      this.oMgeOT3E0eAEcKzhC1 = command;
      this.jOsuKThaWiAI6sroGy = args;
   }

   @Override
   public void accept(Object input) {
      ListenableFuture future = (ListenableFuture)input;
      // The int is passed after the session and controller, not in the order the fields are
      // declared.
      MediaSessionStub.BCNVFz8yihRVGh8LEP((MediaSessionImpl)this.oMgeOT3E0eAEcKzhC1, (MediaSession.ControllerInfo)this.jOsuKThaWiAI6sroGy, this.Pw2XURD0B4t1qcAbdW, future);
   }

   @Override
   public void onNotificationChanged(MediaNotification notification) {
      int value = this.Pw2XURD0B4t1qcAbdW;
      MediaSession session = (MediaSession)this.jOsuKThaWiAI6sroGy;
      MediaNotificationManager.BKlRxusYMqJ3AAGzuF((MediaNotificationManager)this.oMgeOT3E0eAEcKzhC1, value, session, notification);
   }

   @Override
   public void run(MediaSession.ControllerCb controllerCb, int seq) {
      Player.PositionInfo oldPosition = (Player.PositionInfo)this.oMgeOT3E0eAEcKzhC1;
      int value = this.Pw2XURD0B4t1qcAbdW;
      Player.PositionInfo newPosition = (Player.PositionInfo)this.jOsuKThaWiAI6sroGy;
      // Positions are passed old then new, and the int moves after them, ahead of the callback and
      // sequence number.
      MediaSessionImpl.PlayerListener.jOsuKThaWiAI6sroGy(oldPosition, newPosition, value, controllerCb, seq);
   }

   @Override
   public void run(MediaSession.ControllerInfo controllerInfo, int seq) {
      int value = this.Pw2XURD0B4t1qcAbdW;
      MediaSessionStub.SessionTask task = (MediaSessionStub.SessionTask)this.jOsuKThaWiAI6sroGy;
      MediaSessionStub.Pu2hKMVJmlZZAUHHpN((MediaSessionStub)this.oMgeOT3E0eAEcKzhC1, value, task, controllerInfo, seq);
   }

   @Override
   public void run(IMediaSession session, int seq) {
      // The second object slot must hold a List here. The int is passed second, between the
      // controller and that list.
      MediaControllerImplBase.zg5u6kY7V4TmS3Tv0K((MediaControllerImplBase)this.oMgeOT3E0eAEcKzhC1, this.Pw2XURD0B4t1qcAbdW, (List)this.jOsuKThaWiAI6sroGy, session, seq);
   }

   @Override
   public void run(MediaControllerImplBase controller) {
      SessionCommand command = (SessionCommand)this.oMgeOT3E0eAEcKzhC1;
      int value = this.Pw2XURD0B4t1qcAbdW;
      Bundle args = (Bundle)this.jOsuKThaWiAI6sroGy;
      // The int goes first, ahead of the command and bundle read from the two object slots.
      MediaControllerStub.jOsuKThaWiAI6sroGy(value, command, args, controller);
   }
}
