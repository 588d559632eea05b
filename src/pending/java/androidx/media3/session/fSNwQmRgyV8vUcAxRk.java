/*
 * Runnable that carries a player wrapper, a start index and a count. When run, it passes them to
 * one of two helpers: kind 0 selects the first and any other kind selects the second.
 */
package androidx.media3.session;

public final class fSNwQmRgyV8vUcAxRk implements Runnable {

  public final byte kind;
  public final PlayerWrapper player;
  public final int startIndex;
  public final int count;

  public fSNwQmRgyV8vUcAxRk(
      PlayerWrapper player,
      int startIndex,
      int count,
      byte kind) {
    this.kind = kind;
    this.player = player;
    this.startIndex = startIndex;
    this.count = count;
  }

  @Override
  public final void run() {
    // Both helpers take startIndex, then count, then player, which is not the order the
    // constructor takes them in.
    switch (this.kind) {
      case 0:
        MediaSessionLegacyStub$4.fqgfJP0XvsUMBqsh4U(this.startIndex, this.count, this.player);
        return;
      default:
        MediaSessionLegacyStub$4.rhX8YioBegr6AUv9Lo(
            this.startIndex, this.count, this.player);
        return;
    }
  }
}
