package app.core;

import android.view.KeyEvent;
import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class KeyInterceptingFrameLayout extends ContentFrameLayout {
  public final androidx.appcompat.app.AppCompatDelegateImpl host;

  public KeyInterceptingFrameLayout(androidx.appcompat.app.AppCompatDelegateImpl host, Context context) {
    super(context);
    this.host = host;
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // The host sees each key event first; the framework handles the event only if the host does
    // not consume it.
    return this.host.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Action 0 is ACTION_DOWN, so only the start of a gesture is checked.
    if (event.getAction() == 0) {
      int x = (int) event.getX();
      int y = (int) event.getY();
      // A touch outside the bounds (with a small slop) dismisses the host
      if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
        androidx.appcompat.app.AppCompatDelegateImpl host = this.host;
        // Returning true takes the down event, so children never receive a touch that dismissed
        // the host.
        host.closePanel(host.getMode(0), true);
        return true;
      }
    }

    return super.onInterceptTouchEvent(event);
  }

  @Override
  public void setBackgroundResource(int resId) {
    this.setBackgroundDrawable(HttpFlagsUtil.getDrawable(this.getContext(), resId));
  }
}
