package app.core;

import android.content.Context;

/**
 * Gives the display density for a context (the project's form of androidx.window's
 * DensityCompatHelper).
 */
public interface NavigationArgs {
    float getDensity(Context context);
}
