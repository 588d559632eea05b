/*
 * Chooses an insets object by API level. On 30 and above it builds a WindowInsetsImpl30 from the
 * view with byte 25 and assigns its view field directly. Below 30 it builds a DiskCacheFactory
 * from the same arguments.
 */
package app.core;

import android.os.Build;
import android.view.View;

public final class WindowInsetsHolder2 {
    public final DiskCacheFactory insets;

    public WindowInsetsHolder2(View view) {
        DiskCacheFactory windowInsetsImpl22;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsImpl30 windowInsetsImpl30 = new WindowInsetsImpl30(view, (byte) 25);
            windowInsetsImpl30.view = view;
            windowInsetsImpl22 = windowInsetsImpl30;
        } else {
            windowInsetsImpl22 = new DiskCacheFactory(view, (byte) 25);
        }
        this.insets = windowInsetsImpl22;
    }
}
