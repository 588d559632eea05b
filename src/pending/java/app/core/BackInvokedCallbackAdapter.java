package app.core;

import android.window.OnBackInvokedCallback;

/**
 * One back callback serves three targets. type picks the target, which must be the class that case
 * casts to.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
  public final byte type;
  public final Object target;

  public BackInvokedCallbackAdapter(Object target, byte type) {
    this.type = type;
    this.target = target;
  }
  
  public final void onBackInvoked() {
    byte type = this.type;
    Object target = this.target;
    switch (type) {
      case 0:
        ContextHolder contextHolder = (ContextHolder) target;
        contextHolder.refresh();
        return;
      case 1:
        ((BackCallbackRegistrar) target).dispatch();
        return;
      // Any type other than 0 or 1 lands here.
      default:
        ToolbarCollapseTask task = (ToolbarCollapseTask) target;
        task.run();
        return;
    }
  }
}
