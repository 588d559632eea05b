/*
 * Wraps ActivityOptions.makeBasic, giving a new options object with nothing else set.
 */
package app.core;

import android.app.ActivityOptions;

public abstract class ActivityOptionsUtil {
    public static ActivityOptions makeBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
