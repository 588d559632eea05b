package app.core;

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
     * Gets the {@link SemanticVersion} from the {@link SidecarProvider}. Returns {@code null} if
     * the API version is empty or if a {@link NoClassDefFoundError} or
     * {@link UnsupportedOperationException} is thrown.
     * 
     * @return {@link SemanticVersion} parsed from the sidecar API version.
     */
    public static SemanticVersion getSidecarVersion() {
        try {
            String version = SidecarProvider.getApiVersion();
            // A null version counts as empty too and yields null.
            if (TextUtils.isEmpty(version)) {
                return null;
            } else {
                // Ensures SemanticVersion is initialised before parsing
                SemanticVersion defaultVersion = SemanticVersion.DEFAULT;
                return VersionParser.parse(version);
            }
        } catch (NoClassDefFoundError | UnsupportedOperationException e) {
            return null;
        }
    }
}
