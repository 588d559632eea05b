/*
 * Wraps a stored session, controller and player task as a Guava AsyncFunction, so the result of
 * one future can be chained into the next asynchronous step. The apply method uses the kind byte
 * to choose a static helper on MediaSessionStub, passes it the three stored objects plus the
 * incoming value, and returns that helper's future unchanged.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import com.google.common.util.concurrent.AsyncFunction;

// Async function whose body is chosen by the kind byte given at construction.
public final class T92hGS1YwCPctm5Nab implements AsyncFunction {
   public final byte fqgfJP0XvsUMBqsh4U;
   public final Object BKlRxusYMqJ3AAGzuF;
   public final MediaSessionImpl rhX8YioBegr6AUv9Lo;
   public final MediaSession.ControllerInfo EygNpP5QQLZqvsQ7ZA;

   public T92hGS1YwCPctm5Nab(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo, Object task, byte kind) {
      this.fqgfJP0XvsUMBqsh4U = kind;
      this.rhX8YioBegr6AUv9Lo = sessionImpl;
      this.EygNpP5QQLZqvsQ7ZA = controllerInfo;
      this.BKlRxusYMqJ3AAGzuF = task;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      // Kind 0 expects the input to be a MediaItemsWithStartPosition and the task to be a
      // MediaItemsWithStartPositionPlayerTask. Every other kind, for example 1 or 5, goes to
      // default and casts the input to a List, so a kind that does not match the input fails with
      // ClassCastException.
      switch (this.fqgfJP0XvsUMBqsh4U) {
         case 0: {
            MediaSessionImpl sessionImpl = this.rhX8YioBegr6AUv9Lo;
            MediaSession.ControllerInfo controllerInfo = this.EygNpP5QQLZqvsQ7ZA;
            MediaSessionStub.MediaItemsWithStartPositionPlayerTask task = (MediaSessionStub.MediaItemsWithStartPositionPlayerTask)this.BKlRxusYMqJ3AAGzuF;
            MediaSession.MediaItemsWithStartPosition items = (MediaSession.MediaItemsWithStartPosition)input;
            return MediaSessionStub.oMgeOT3E0eAEcKzhC1(sessionImpl, controllerInfo, task, items);
         }
         default: {
            MediaSessionImpl sessionImpl = this.rhX8YioBegr6AUv9Lo;
            MediaSession.ControllerInfo controllerInfo = this.EygNpP5QQLZqvsQ7ZA;
            MediaSessionStub.MediaItemPlayerTask task = (MediaSessionStub.MediaItemPlayerTask)this.BKlRxusYMqJ3AAGzuF;
            return MediaSessionStub.MKu9OTU2yEqONZEiWL(sessionImpl, controllerInfo, task, (List)input);
         }
      }
   }
}
