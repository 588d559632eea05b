/*
 * Runnable that captures a library session, a controller, a query string, a sequence number and
 * library params, and passes them to one of two helpers on the library session class when run.
 * Kind 0 selects the first helper and any other value the second. Both helpers get the same
 * arguments: query and params first, then session, controller and sequence.
 */
package androidx.media3.session;

public final class iSIEmG71MiRtjvtWk4 implements Runnable {

  public final byte kind;
  public final MediaLibrarySessionImpl session;
  public final MediaSession.ControllerInfo controller;
  public final String query;
  public final int sequence;
  public final MediaLibraryService.LibraryParams params;

  public iSIEmG71MiRtjvtWk4(
      MediaLibrarySessionImpl session,
      MediaSession.ControllerInfo controller,
      String query,
      int sequence,
      MediaLibraryService.LibraryParams params,
      byte kind) {
    this.kind = kind;
    this.session = session;
    this.controller = controller;
    this.query = query;
    this.sequence = sequence;
    this.params = params;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        MediaLibrarySessionImpl.HzcdsypXdbXRxvmtpH(
            this.query, this.params, this.session, this.controller, this.sequence);
        return;
      default:
        MediaLibrarySessionImpl.AYyY261qvVUZMnpdxz(
            this.query, this.params, this.session, this.controller, this.sequence);
        return;
    }
  }
}
