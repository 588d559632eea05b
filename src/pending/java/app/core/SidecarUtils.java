package app.core;

import androidx.window.core.Version;
import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class SidecarUtils {
    /**
     * Returns the {@link SidecarInterface} instance provided by the {@link SidecarProvider}
     * 
     * @param context the {@link Context} whose application context is passed to the {@link SidecarProvider}
     * @return the {@link SidecarInterface} from the {@link SidecarProvider}.
     */
    public static SidecarInterface getSidecar(Context context) {
        if (context == null) {
            throw new NullPointerException("Parameter 'context' of type Context is null");
        }
        // Always hands over the application context, never the context passed in.
        return SidecarProvider.getSidecarImpl(context.getApplicationContext());
    }

    /**
     * Gets the {@link Version} from the {@link SidecarProvider}. Returns {@code null} if
     * the API version is empty or if a {@link NoClassDefFoundError} or
     * {@link UnsupportedOperationException} is thrown.
     * 
     * @return {@link Version} parsed from the sidecar API version.
     */
    public static Version getSidecarVersion() {
        try {
            String version = SidecarProvider.getApiVersion();
            // A null version counts as empty too and yields null.
            if (TextUtils.isEmpty(version)) {
                return null;
            } else {
                // Ensures Version is initialised before parsing
                Version.Companion defaultVersion = Version.Companion;
                return Version.parse(version);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {
            return null;
        }
    }
}
