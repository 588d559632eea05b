/*
 * Holds four untyped values, and each interface method casts them to the types its helper expects.
 * accept reads them as a subscribe callback, a media id, a child list and library params. run
 * reads them as a controller, a progress listener, a session command and a bundle. An instance
 * works only through the method whose shape it was built for, because non-null values of the other
 * shape throw ClassCastException at the casts.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.util.Consumer;

import java.util.List;

// The four values are read as different types depending on which interface method is called.
public final class dzSOdcapWE0AJFZtSH
        implements
            Consumer<MediaBrowser.Listener>,
            MediaControllerImplBase.RemoteSessionTask {

  /**
   * The field names follow the accept shape. Under run, the same four slots hold the controller,
   * progress listener, command and bundle, in that order.
   */
  public final Object callback;
  public final Object mediaId;
  public final Object children;
  public final Object libraryParams;

  public dzSOdcapWE0AJFZtSH(
      Object callback,
      Object mediaId,
      Object children,
      Object libraryParams) {
    this.callback = callback;
    this.mediaId = mediaId;
    this.children = children;
    this.libraryParams = libraryParams;
  }

  @Override
  public void accept(MediaBrowser.Listener listener) {
    MediaBrowserImplLegacy.SubscribeCallback.fqgfJP0XvsUMBqsh4U(
        (MediaBrowserImplLegacy.SubscribeCallback) callback,
        (String) mediaId,
        (List) children,
        (MediaLibraryService.LibraryParams) libraryParams,
        listener);
  }

  @Override
  public void run(IMediaSession session, int seq) throws RemoteException {
    // The session and sequence number come from the caller rather than from the stored values, and
    // a RemoteException from the helper propagates.
    MediaControllerImplBase.ObYU3MFgTnpilumHqi(
        (MediaControllerImplBase) callback,
        (MediaController.ProgressListener) mediaId,
        (SessionCommand) children,
        (Bundle) libraryParams,
        session,
        seq);
  }
}
