/*
 * Abstract BroadcastReceiver base declaring two integer mode constants, both zero.
 */
package app.core;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {

    public static final int MODE_NONE;
    public static final int MODE_DEFAULT = 0;

    static {
        MODE_NONE = 0;
    }
}
