/*
 * One-method contract for passing a KeyEvent on and reporting a boolean result.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyDispatchOwner {
    boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
