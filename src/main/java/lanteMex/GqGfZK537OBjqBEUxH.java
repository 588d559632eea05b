/*
 * Builds androidx WindowMetrics, pairing bounds with a density, from a MainActivity, an Activity
 * or any Context. The two activity paths take bounds from WindowHelper's default helper: screen
 * bounds for MainActivity, window bounds otherwise. They ask the passed NavigationArgs for the
 * density, and that can be this object through getDensity. The context path reads both bounds and
 * density from the platform WindowManager's current window metrics. INSTANCE and LEGACY are two
 * separate instances that behave the same.
 */
package lanteMex;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import app.core.ContextualFactory;
import app.core.NavigationArgs;
import app.core.WindowHelper;

import androidx.window.core.Bounds;
import androidx.window.layout.WindowMetrics;

import cv.tvplus.MainActivity;

import java.util.Objects;

public final class GqGfZK537OBjqBEUxH implements NavigationArgs, ContextualFactory {
    public static final GqGfZK537OBjqBEUxH INSTANCE = new GqGfZK537OBjqBEUxH();
    public static final GqGfZK537OBjqBEUxH LEGACY = new GqGfZK537OBjqBEUxH();

    @Override // app.core.NavigationArgs
    public WindowMetrics createForMainActivity(MainActivity mainActivity, NavigationArgs navigationArgs) {
        WindowHelper.Companion.getClass();
        return new WindowMetrics(new Bounds(WindowHelper.getDefaultHelper().getScreenBounds(mainActivity)), navigationArgs.getDensity(mainActivity));
    }

    @Override // app.core.ContextualFactory
    public WindowMetrics createForActivity(Activity activity, NavigationArgs navigationArgs) {
        WindowHelper.Companion.getClass();
        return new WindowMetrics(new Bounds(WindowHelper.getDefaultHelper().getWindowBounds(activity)), navigationArgs.getDensity(activity));
    }

    @Override // app.core.ContextualFactory
    public WindowMetrics createForContext(Context context, NavigationArgs navigationArgs) {
        // For a context that is not a UI context, the application context's WindowManager is
        // queried instead.
        WindowManager windowManager = (WindowManager) (context.isUiContext() ? context.getSystemService(WindowManager.class) : context.getApplicationContext().getSystemService(WindowManager.class));
        // Current window metrics are fetched twice, once for bounds and once for density.
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override // app.core.NavigationArgs
    public float getDensity(Context context) {
        // Unlike createForContext, this uses the given context's own WindowManager with no
        // UI-context check.
        return ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }
}
