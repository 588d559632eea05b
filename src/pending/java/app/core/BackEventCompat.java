package app.core;

/**
 * Immutable copy of the fields of a BackEventRaw.
 */
public final class BackEventCompat {
   public final long frameTimeMillis;
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   public BackEventCompat(BackEventRaw backEvent) {
      // A null event throws NullPointerException here, before any field is read.
      backEvent.getClass();
      float touchX = backEvent.touchX;
      float touchY = backEvent.touchY;
      float progress = backEvent.progress;
      int swipeEdge = backEvent.swipeEdge;
      long frameTimeMillis = backEvent.frameTimeMillis;
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public final String toString() {
      float touchX = this.touchX;
      float touchY = this.touchY;
      float progress = this.progress;
      int swipeEdge = this.swipeEdge;
      long frameTimeMillis = this.frameTimeMillis;
      return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
   }
}
