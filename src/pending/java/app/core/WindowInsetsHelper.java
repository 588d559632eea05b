/*
 * Converts a view's root window insets into a WindowInsetsCompat tied to the view's root view, or
 * returns null when the view has no root insets, as while it is detached.
 */
package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        // The compat object is set as its own root insets before the root view is bound.
        insets.mImpl.setRootWindowInsets(insets);
        View rootView = view.getRootView();
        WindowInsetsCompat.Impl delegate = insets.mImpl;
        delegate.bindView(rootView);
        delegate.onViewDetached(rootView);
        delegate.resetState();
        return insets;
    }
}
