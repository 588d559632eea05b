/*
 * Forwards one listener event to a static handler on MediaControllerImplLegacy, together with a
 * legacy ControllerInfo captured at construction. A ListenerSet calls invoke once for each
 * registered listener. Each call casts that listener to Player.Listener and passes it, with the
 * stored ControllerInfo, to the handler chosen by the kind byte. Thirteen handlers can be reached:
 * kinds 0 through 11 each name one, and every other byte value runs the default. Both fields are
 * final, so one instance can serve every listener in a dispatch.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

// Listener event whose body is chosen by the kind byte given at construction.
public final class TK4riF2N2lqIzbBMCe implements ListenerSet.Event {
   /**
    * Chooses the handler. It is fixed at construction, so every invoke on one instance reaches the
    * same handler.
    */
   public final byte Pw2XURD0B4t1qcAbdW;
   /**
    * Shared by every listener that receives this event. It is read here but never replaced.
    */
   public final MediaControllerImplLegacy.ControllerInfo oMgeOT3E0eAEcKzhC1;

   public TK4riF2N2lqIzbBMCe(MediaControllerImplLegacy.ControllerInfo controllerInfo, byte kind) {
      this.Pw2XURD0B4t1qcAbdW = kind;
      this.oMgeOT3E0eAEcKzhC1 = controllerInfo;
   }

   @Override
   public final void invoke(Object listenerObject) {
      // Each case repeats the same two reads and one call and differs only in the static method it
      // names. A byte outside 0..11, such as 12 or -1, reaches default instead of failing.
      switch (this.Pw2XURD0B4t1qcAbdW) {
         case 0: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            // The cast throws ClassCastException if the ListenerSet holds a listener that is not a
            // Player.Listener.
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.vjspxkHoffCjRmriWH(controllerInfo, listener);
            return;
         }
         case 1: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.Pw2XURD0B4t1qcAbdW(controllerInfo, listener);
            return;
         }
         case 2: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.PfSP7hRQTHFRgfwFv1(controllerInfo, listener);
            return;
         }
         case 3: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.Pu2hKMVJmlZZAUHHpN(controllerInfo, listener);
            return;
         }
         case 4: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.v6owtiv0OQY5H6FOAi(controllerInfo, listener);
            return;
         }
         case 5: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.dzSOdcapWE0AJFZtSH(controllerInfo, listener);
            return;
         }
         case 6: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.zg5u6kY7V4TmS3Tv0K(controllerInfo, listener);
            return;
         }
         case 7: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.fqgfJP0XvsUMBqsh4U(controllerInfo, listener);
            return;
         }
         case 8: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.hXY4itPke1QVrbAcw8(controllerInfo, listener);
            return;
         }
         case 9: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.EmezeNwbUisRTlu3aX(controllerInfo, listener);
            return;
         }
         case 10: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.PRfqAA4tWNcwS2QCq0(controllerInfo, listener);
            return;
         }
         case 11: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.BKlRxusYMqJ3AAGzuF(controllerInfo, listener);
            return;
         }
         // Catches every kind not matched above, including negative byte values. Nothing follows
         // the switch, so this body needs no explicit return.
         default: {
            MediaControllerImplLegacy.ControllerInfo controllerInfo = this.oMgeOT3E0eAEcKzhC1;
            Player.Listener listener = (Player.Listener)listenerObject;
            MediaControllerImplLegacy.Knkhv93iIvBf2GwxNX(controllerInfo, listener);
         }
      }
   }
}
