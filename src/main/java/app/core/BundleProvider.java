/*
 * Declares one method that supplies an Android Bundle on request.
 */
package app.core;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
