/*
 * Copies the touch position, progress, swipe edge and frame time out of a navigation back event
 * into final fields when constructed, and toString prints all five values.
 */
package app.core;

public final class BackEventCompat {
   public final long frameTimeMillis;
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   public BackEventCompat(androidx.navigationevent.NavigationEvent backEvent) {
      // Calling getClass on a null event throws NullPointerException before any getter runs, so
      // this acts as the null check.
      backEvent.getClass();
      float touchX = backEvent.getTouchX();
      float touchY = backEvent.getTouchY();
      float progress = backEvent.getProgress();
      int swipeEdge = backEvent.getSwipeEdge();
      long frameTimeMillis = backEvent.getFrameTimeMillis();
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
      // The output lists fields in the order touchX, touchY, progress, swipeEdge, frameTimeMillis,
      // for example "BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0,
      // frameTimeMillis=100)".
      return "BackEventCompat(touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + ", frameTimeMillis=" + frameTimeMillis + ")";
   }
}
