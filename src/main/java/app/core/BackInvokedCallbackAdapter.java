/*
 * Adapts one Android OnBackInvokedCallback to three back handlers, chosen by the type byte fixed
 * at construction: 0 and 1 reach non-public library methods through reflection, and any other
 * value runs a ToolbarCollapseTask. The target must be of the type its case casts to, or
 * onBackInvoked throws ClassCastException.
 */
package app.core;

import android.window.OnBackInvokedCallback;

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
        // appcompat AppCompatDelegateImpl::onBackPressed (package-private in the library).
        androidx.appcompat.app.AppCompatDelegate contextHolder = (androidx.appcompat.app.AppCompatDelegate) target;
        invokeHidden("androidx.appcompat.app.AppCompatDelegateImpl", contextHolder, "onBackPressed");
        return;
      case 1:
        // navigationevent OnBackInvokedInput's callback: dispatchOnBackCompleted (protected).
        invokeHidden("androidx.navigationevent.NavigationEventInput", (androidx.navigationevent.OnBackInvokedInput) target, "dispatchOnBackCompleted");
        return;
      default:
        ToolbarCollapseTask task = (ToolbarCollapseTask) target;
        task.run();
        return;
    }
  }

  /**
   * Looks up a no-argument method declared on the named class itself (getDeclaredMethod sees no
   * inherited methods), opens its access and calls it on receiver; any lookup or invocation
   * failure surfaces as IllegalStateException at the moment of the back gesture.
   */
  private static void invokeHidden(String owner, Object receiver, String name) {
    try {
      java.lang.reflect.Method method = Class.forName(owner).getDeclaredMethod(name);
      method.setAccessible(true);
      method.invoke(receiver);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
