/*
 * Packs two objects and two flags for one of two uses, chosen by the constructor rather than by a
 * kind field. The SessionPositionInfo constructor prepares run, which forwards the position, flags
 * and ControllerInfo to a MediaSessionImpl helper, along with the supplied callback and sequence
 * number. The controller constructor prepares accept, which forwards the controller, extras and
 * flags along with the given listener. Each method casts the shared slots to its own types, so
 * callers must invoke the method that matches the constructor they used.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.util.Consumer;

// Holds two objects and two flags; used either as a listener consumer or as a remote controller task.
public final class V8fZn7C0Up8JuQKusi implements Consumer, MediaSessionImpl.RemoteControllerTask {
   public final boolean Pw2XURD0B4t1qcAbdW;
   public final Object jOsuKThaWiAI6sroGy;
   public final boolean oMgeOT3E0eAEcKzhC1;
   public final Object zOOLl8p2UvLg3e5F6W;

   public V8fZn7C0Up8JuQKusi(SessionPositionInfo positionInfo, boolean firstFlag, boolean secondFlag, MediaSession.ControllerInfo controllerInfo) {
      this.jOsuKThaWiAI6sroGy = positionInfo;
      this.Pw2XURD0B4t1qcAbdW = firstFlag;
      this.oMgeOT3E0eAEcKzhC1 = secondFlag;
      this.zOOLl8p2UvLg3e5F6W = controllerInfo;
   }

   /**
    * Slots are shared with the other constructor. The controller takes the position's slot and the
    * extras take the ControllerInfo's slot, while the two flags keep their order.
    */
   public V8fZn7C0Up8JuQKusi(MediaControllerImplBase controller, Bundle extras, boolean firstFlag, boolean secondFlag) {
      this.jOsuKThaWiAI6sroGy = controller;
      this.zOOLl8p2UvLg3e5F6W = extras;
      this.Pw2XURD0B4t1qcAbdW = firstFlag;
      this.oMgeOT3E0eAEcKzhC1 = secondFlag;
   }

   @Override
   public void accept(Object input) {
      MediaController.Listener listener = (MediaController.Listener)input;
      MediaControllerImplBase controller = (MediaControllerImplBase)this.jOsuKThaWiAI6sroGy;
      Bundle extras = (Bundle)this.zOOLl8p2UvLg3e5F6W;
      boolean firstFlag = this.Pw2XURD0B4t1qcAbdW;
      boolean secondFlag = this.oMgeOT3E0eAEcKzhC1;
      MediaControllerImplBase.V8fZn7C0Up8JuQKusi(controller, extras, firstFlag, secondFlag, listener);
   }

   @Override
   public void run(MediaSession.ControllerCb controllerCb, int seq) throws RemoteException {
      SessionPositionInfo positionInfo = (SessionPositionInfo)this.jOsuKThaWiAI6sroGy;
      boolean firstFlag = this.Pw2XURD0B4t1qcAbdW;
      boolean secondFlag = this.oMgeOT3E0eAEcKzhC1;
      MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.zOOLl8p2UvLg3e5F6W;
      MediaSessionImpl.PRfqAA4tWNcwS2QCq0(positionInfo, firstFlag, secondFlag, controllerInfo, controllerCb, seq);
   }
}
