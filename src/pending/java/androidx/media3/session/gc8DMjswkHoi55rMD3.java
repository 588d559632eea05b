/*
 * Runnable that captures a library session, a future, a controller and a sequence number. When
 * run, it passes all four to one of two static helpers on the library session class: kind 0 picks
 * the first and any other kind the second. All values are fixed at construction, so the runnable
 * can be handed to an executor and run later with no further input.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.ListenableFuture;

public final class gc8DMjswkHoi55rMD3 implements Runnable {

  public final byte kind;
  public final MediaLibrarySessionImpl session;
  public final ListenableFuture future;
  public final MediaSession.ControllerInfo controller;
  public final int sequence;

  public gc8DMjswkHoi55rMD3(
      MediaLibrarySessionImpl session,
      ListenableFuture future,
      MediaSession.ControllerInfo controller,
      int sequence,
      byte kind) {
    this.kind = kind;
    this.session = session;
    this.future = future;
    this.controller = controller;
    this.sequence = sequence;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        MediaLibrarySessionImpl.ZHZMzAod0jFWBhfqMa(
            this.session, this.future, this.controller, this.sequence);
        return;
      default:
        MediaLibrarySessionImpl.kZ4ruX7W5IPutEDcz7(
            this.session, this.future, this.controller, this.sequence);
        return;
    }
  }
}
