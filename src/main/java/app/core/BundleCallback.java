/*
 * Declares a suspending-style callback that receives an Android Bundle.
 */
package app.core;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

public interface BundleCallback {
    Object onBundleReceived(Bundle bundle, Continuation completion);
}
