package app.core;

import android.os.Bundle;

/**
 * Called with a received Bundle and a Completion; returns an untyped Object.
 */
public interface BundleCallback {
    Object onBundleReceived(Bundle bundle, Completion completion);
}
