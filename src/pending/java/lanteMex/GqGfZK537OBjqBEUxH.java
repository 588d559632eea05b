package lanteMex;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import app.core.ContextualFactory;
import app.core.NavigationArgs;
import app.core.WindowBoundsMetrics;
import app.core.WindowHelper;
import app.core.WindowMetricsHolder;

import cv.tvplus.MainActivity;

import java.util.Objects;

public final class GqGfZK537OBjqBEUxH implements NavigationArgs, ContextualFactory {
    public static final GqGfZK537OBjqBEUxH INSTANCE = new GqGfZK537OBjqBEUxH();
    public static final GqGfZK537OBjqBEUxH LEGACY = new GqGfZK537OBjqBEUxH();

    @Override // app.core.NavigationArgs
    public f02 createForMainActivity(MainActivity mainActivity, NavigationArgs navigationArgs) {
        WindowMetricsHolder.INSTANCE.getClass();
        return new f02(new WindowBoundsMetrics(WindowHelper.getDefaultHelper().getScreenBounds(mainActivity)), navigationArgs.getDensity2(mainActivity));
    }

    @Override // app.core.ContextualFactory
    public f02 createForActivity(Activity activity, NavigationArgs navigationArgs) {
        WindowMetricsHolder.INSTANCE.getClass();
        return new f02(new WindowBoundsMetrics(WindowHelper.getDefaultHelper().getWindowBounds(activity)), navigationArgs.getDensity2(activity));
    }

    @Override // app.core.ContextualFactory
    public f02 createForContext(Context context, NavigationArgs navigationArgs) {
        WindowManager windowManager = (WindowManager) (context.isUiContext() ? context.getSystemService(WindowManager.class) : context.getApplicationContext().getSystemService(WindowManager.class));
        return new f02(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override // app.core.NavigationArgs
    public float getDensity2(Context context) {
        return ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }
}
