/*
 * Defers one of thirteen session operations so it can be posted and run later as a plain Runnable.
 * The constructor stores four arguments in untyped fields. The run method casts them to the types
 * the kind byte implies and hands them to a static helper on the legacy stubs,
 * MediaLibrarySessionImpl, MediaNotificationManager, MediaSessionImpl or MediaSessionStub. Callers
 * must pass objects whose types match the chosen kind, because nothing checks them until run casts
 * them. The dedicated four-argument constructor fixes kind 3 for the notification path.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.SettableFuture;
import app.core.DefaultSettings;

// Runnable whose body is chosen by the kind byte given at construction.
public final class TQUpEzXjsUUGWovJPE implements Runnable {
   /**
    * The dispatch key. Values 0 through 11 select a case, and any other value runs the default
    * body.
    */
   public final byte Pw2XURD0B4t1qcAbdW;
   public final Object oMgeOT3E0eAEcKzhC1;
   public final Object jOsuKThaWiAI6sroGy;
   public final Object zOOLl8p2UvLg3e5F6W;
   public final Object EmezeNwbUisRTlu3aX;

   /**
    * Argument order differs from field order: the third argument is stored in EmezeNwbUisRTlu3aX
    * and the fourth in zOOLl8p2UvLg3e5F6W. Every case therefore reads the third constructor
    * argument from EmezeNwbUisRTlu3aX.
    */
   public TQUpEzXjsUUGWovJPE(Object first, Object second, Object third, Object fourth, byte kind) {
      this.Pw2XURD0B4t1qcAbdW = kind;
      this.oMgeOT3E0eAEcKzhC1 = first;
      this.jOsuKThaWiAI6sroGy = second;
      this.EmezeNwbUisRTlu3aX = third;
      this.zOOLl8p2UvLg3e5F6W = fourth;
   }

   /**
    * Builds kind 3 directly, putting action in zOOLl8p2UvLg3e5F6W and extras in
    * EmezeNwbUisRTlu3aX. These are the fourth and third slots of the generic constructor, so new
    * TQUpEzXjsUUGWovJPE(manager, controller, extras, action, (byte) 3) gives an equivalent object.
    */
   public TQUpEzXjsUUGWovJPE(MediaNotificationManager manager, MediaController controller, String action, Bundle extras) {
      this.Pw2XURD0B4t1qcAbdW = 3;
      this.oMgeOT3E0eAEcKzhC1 = manager;
      this.jOsuKThaWiAI6sroGy = controller;
      this.zOOLl8p2UvLg3e5F6W = action;
      this.EmezeNwbUisRTlu3aX = extras;
   }

   @Override
   public final void run() {
      // Cases only read fields and never write back. Running the same instance twice repeats the
      // helper call with identical arguments.
      switch (this.Pw2XURD0B4t1qcAbdW) {
         case 0: {
            MediaLibraryServiceLegacyStub stub = (MediaLibraryServiceLegacyStub)this.oMgeOT3E0eAEcKzhC1;
            androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo remoteUserInfo = (androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo)this.jOsuKThaWiAI6sroGy;
            Bundle extras = (Bundle)this.EmezeNwbUisRTlu3aX;
            String id = (String)this.zOOLl8p2UvLg3e5F6W;
            MediaLibraryServiceLegacyStub.ZVZCp1erxFFIMsqYzk(stub, remoteUserInfo, extras, id);
            return;
         }
         case 1: {
            MediaLibraryServiceLegacyStub stub = (MediaLibraryServiceLegacyStub)this.oMgeOT3E0eAEcKzhC1;
            androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo remoteUserInfo = (androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo)this.jOsuKThaWiAI6sroGy;
            // Kind 1 uses the same slots as kind 0, but the third slot holds a
            // MediaBrowserServiceCompat.Result instead of a Bundle.
            MediaBrowserServiceCompat.Result result = (MediaBrowserServiceCompat.Result)this.EmezeNwbUisRTlu3aX;
            String id = (String)this.zOOLl8p2UvLg3e5F6W;
            MediaLibraryServiceLegacyStub.F4ACvKDjsudDhhcVel(stub, remoteUserInfo, result, id);
            return;
         }
         case 2: {
            MediaLibrarySessionImpl librarySessionImpl = (MediaLibrarySessionImpl)this.oMgeOT3E0eAEcKzhC1;
            ListenableFuture future = (ListenableFuture)this.jOsuKThaWiAI6sroGy;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.EmezeNwbUisRTlu3aX;
            String id = (String)this.zOOLl8p2UvLg3e5F6W;
            MediaLibrarySessionImpl.TQUpEzXjsUUGWovJPE(librarySessionImpl, future, controllerInfo, id);
            return;
         }
         case 3: {
            MediaNotificationManager manager = (MediaNotificationManager)this.oMgeOT3E0eAEcKzhC1;
            MediaController controller = (MediaController)this.jOsuKThaWiAI6sroGy;
            String action = (String)this.zOOLl8p2UvLg3e5F6W;
            Bundle extras = (Bundle)this.EmezeNwbUisRTlu3aX;
            MediaNotificationManager.vjspxkHoffCjRmriWH(manager, controller, action, extras);
            return;
         }
         case 4: {
            MediaNotificationManager manager = (MediaNotificationManager)this.oMgeOT3E0eAEcKzhC1;
            ListenableFuture future = (ListenableFuture)this.jOsuKThaWiAI6sroGy;
            MediaNotificationManager.MediaControllerListener listener = (MediaNotificationManager.MediaControllerListener)this.EmezeNwbUisRTlu3aX;
            MediaSession session = (MediaSession)this.zOOLl8p2UvLg3e5F6W;
            MediaNotificationManager.PfSP7hRQTHFRgfwFv1(manager, future, listener, session);
            return;
         }
         case 5: {
            MediaSessionImpl sessionImpl = (MediaSessionImpl)this.oMgeOT3E0eAEcKzhC1;
            // Kind 5 carries a DefaultSettings object in the second slot, between the session and
            // the controller, and passes it straight through to the session helper.
            DefaultSettings settings = (DefaultSettings)this.jOsuKThaWiAI6sroGy;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.EmezeNwbUisRTlu3aX;
            MediaSessionImpl.RemoteControllerTask task = (MediaSessionImpl.RemoteControllerTask)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionImpl.V8fZn7C0Up8JuQKusi(sessionImpl, settings, controllerInfo, task);
            return;
         }
         case 6: {
            MediaSessionImpl sessionImpl = (MediaSessionImpl)this.oMgeOT3E0eAEcKzhC1;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.jOsuKThaWiAI6sroGy;
            SessionCommands sessionCommands = (SessionCommands)this.EmezeNwbUisRTlu3aX;
            Player.Commands playerCommands = (Player.Commands)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionImpl.zOOLl8p2UvLg3e5F6W(sessionImpl, controllerInfo, sessionCommands, playerCommands);
            return;
         }
         case 7: {
            MediaSessionLegacyStub.ControllerLegacyCbForBroadcast callback = (MediaSessionLegacyStub.ControllerLegacyCbForBroadcast)this.oMgeOT3E0eAEcKzhC1;
            // The counter, list and ArrayList are passed as the same instances captured at
            // construction. Any changes the helper makes to them are seen by every other holder of
            // those references.
            AtomicInteger counter = (AtomicInteger)this.jOsuKThaWiAI6sroGy;
            List list = (List)this.EmezeNwbUisRTlu3aX;
            ArrayList arrayList = (ArrayList)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionLegacyStub.ControllerLegacyCbForBroadcast.fqgfJP0XvsUMBqsh4U(callback, counter, list, arrayList);
            return;
         }
         case 8: {
            MediaSessionServiceLegacyStub stub = (MediaSessionServiceLegacyStub)this.oMgeOT3E0eAEcKzhC1;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.jOsuKThaWiAI6sroGy;
            // The AtomicReference and ConditionVariable reach the helper as the references stored
            // at construction, so the helper and the code that created them work on the same
            // objects.
            AtomicReference resultReference = (AtomicReference)this.EmezeNwbUisRTlu3aX;
            ConditionVariable condition = (ConditionVariable)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionServiceLegacyStub.fqgfJP0XvsUMBqsh4U(stub, controllerInfo, resultReference, condition);
            return;
         }
         case 9: {
            MediaSessionServiceLegacyStub stub = (MediaSessionServiceLegacyStub)this.oMgeOT3E0eAEcKzhC1;
            androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo remoteUserInfo = (androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo)this.jOsuKThaWiAI6sroGy;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.EmezeNwbUisRTlu3aX;
            MediaSession.ConnectionResult connectionResult = (MediaSession.ConnectionResult)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionServiceLegacyStub.rhX8YioBegr6AUv9Lo(stub, remoteUserInfo, controllerInfo, connectionResult);
            return;
         }
         case 10: {
            MediaSessionImpl sessionImpl = (MediaSessionImpl)this.oMgeOT3E0eAEcKzhC1;
            // Kind 10 stores the task in the second slot and the controller in the third. The
            // helper takes the controller before the task, so the call swaps them.
            MediaSessionStub.MediaItemPlayerTask task = (MediaSessionStub.MediaItemPlayerTask)this.jOsuKThaWiAI6sroGy;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.EmezeNwbUisRTlu3aX;
            List mediaItems = (List)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionStub.d5Zy3IHlyMX2ZmoRwD(sessionImpl, controllerInfo, task, mediaItems);
            return;
         }
         case 11: {
            MediaSessionImpl sessionImpl = (MediaSessionImpl)this.oMgeOT3E0eAEcKzhC1;
            // Kind 11 calls a MediaSessionStub helper even though its first slot holds a
            // MediaSessionImpl, not a stub.
            SettableFuture requestData = (SettableFuture)this.jOsuKThaWiAI6sroGy;
            Consumer consumer = (Consumer)this.EmezeNwbUisRTlu3aX;
            ListenableFuture future = (ListenableFuture)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionStub.c1Cae8suYKwoiJtgp6(sessionImpl, requestData, consumer, future);
            return;
         }
         // Default holds the stub in the first slot and the session in the second, and the call
         // reorders them. Fields (stub, session, controller, mediaController) become arguments
         // (stub, controller, session, mediaController).
         default: {
            MediaSessionStub stub = (MediaSessionStub)this.oMgeOT3E0eAEcKzhC1;
            MediaSessionImpl sessionImpl = (MediaSessionImpl)this.jOsuKThaWiAI6sroGy;
            MediaSession.ControllerInfo controllerInfo = (MediaSession.ControllerInfo)this.EmezeNwbUisRTlu3aX;
            IMediaController mediaController = (IMediaController)this.zOOLl8p2UvLg3e5F6W;
            MediaSessionStub.Knkhv93iIvBf2GwxNX(stub, controllerInfo, sessionImpl, mediaController);
         }
      }
   }
}
