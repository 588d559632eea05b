/*
 * Declares one hook for subclasses to restore state from a Bundle.
 */
package app.core;

import android.os.Bundle;

public abstract class BundleRestorer {
    public abstract void onRestoreInstanceState(Bundle bundle);
}
