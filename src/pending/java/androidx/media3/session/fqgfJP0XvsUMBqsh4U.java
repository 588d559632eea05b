/*
 * Runnable that passes the stored observer to one of three static helpers, picked by kind. Kinds 0
 * and 1 select helpers on the observer class, and any other value selects the helper on its change
 * receiver.
 */
package androidx.media3.session;

public final class fqgfJP0XvsUMBqsh4U implements Runnable {

  public final byte kind;
  public final AndroidAutoConnectionStateObserver observer;

  public fqgfJP0XvsUMBqsh4U(AndroidAutoConnectionStateObserver observer, byte kind) {
    this.kind = kind;
    this.observer = observer;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AndroidAutoConnectionStateObserver.rhX8YioBegr6AUv9Lo(this.observer);
        return;
      case 1:
        AndroidAutoConnectionStateObserver.fqgfJP0XvsUMBqsh4U(this.observer);
        return;
      default:
        AndroidAutoConnectionStateObserver.AndroidAutoChangeReceiver
            .fqgfJP0XvsUMBqsh4U(this.observer);
        return;
    }
  }
}
