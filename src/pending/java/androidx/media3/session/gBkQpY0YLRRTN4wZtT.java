/*
 * Wraps another session task. When run, it hands that task, the session, the controller info and
 * the sequence number to a stub helper and returns the helper's result unchanged.
 */
package androidx.media3.session;

public final class gBkQpY0YLRRTN4wZtT implements MediaSessionStub.SessionTask {

  public final byte kind;
  public final MediaSessionStub.SessionTask task;

  public gBkQpY0YLRRTN4wZtT(MediaSessionStub.SessionTask task, byte kind) {
    this.kind = kind;
    this.task = task;
  }

  @Override
  public final Object run(
      MediaSessionImpl session, MediaSession.ControllerInfo controllerInfo, int seq) {
    // Kind 0 casts the session to MediaLibrarySessionImpl, so it needs a library session or a
    // ClassCastException is thrown. Other kinds pass the session as given.
    switch (this.kind) {
      case 0:
        return MediaSessionStub.ltKYbZZMLHJoEDr8dp(
            this.task, (MediaLibrarySessionImpl) session, controllerInfo, seq);
      default:
        return MediaSessionStub.ObYU3MFgTnpilumHqi(this.task, session, controllerInfo, seq);
    }
  }
}
