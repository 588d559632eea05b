/*
 * A static helper that sets the share-identity flag on ActivityOptions to the given value.
 */
package lanteMex;

import android.app.ActivityOptions;

public abstract class Gl4967go2QZLrwFfFt {
    public static void setShareIdentity(android.app.ActivityOptions activityOptions, boolean enabled) {
        activityOptions.setShareIdentityEnabled(enabled);
    }
}
