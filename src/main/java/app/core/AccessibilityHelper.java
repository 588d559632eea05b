/*
 * Static helpers that set or read a View's accessibility heading flag, pane title and
 * screen-reader focusability. Each one forwards straight to the matching View method, adding no
 * logic and keeping no state.
 */
package app.core;

import android.view.View;

public abstract class AccessibilityHelper {
    public static void setHeading(View view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setPaneTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }

    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static boolean isHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static void setScreenReaderFocusable(View view, boolean focusable) {
        view.setScreenReaderFocusable(focusable);
    }
}
