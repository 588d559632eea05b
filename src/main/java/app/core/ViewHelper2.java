/*
 * Static helpers that forward to a View's dispatchApplyWindowInsets and getStateDescription.
 * View.getStateDescription exists only from Android API level 30.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewHelper2 {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence stateDescription(View view) {
        return view.getStateDescription();
    }
}
