/*
 * Callback contract with three dialog events, each receiving a Bundle.
 */
package app.core;

import android.os.Bundle;

public interface DialogCallback {
    void onDismissed(Bundle bundle);

    void onError(Bundle bundle);

    void onShown(Bundle bundle);
}
