/*
 * Checks support for a WebView feature that has no framework implementation. The featureType byte
 * picks one of three checks. Each check returns false unless all of its conditions hold.
 */
package app.core;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.WebViewFeature;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.webkit.WebViewCompat;

public final class WebViewMultiProcessFeature extends ApiFeature.NoFramework {
    public final byte featureType;

    public WebViewMultiProcessFeature(String str, String str2, byte b) {
        // The superclass always receives 2, whatever b is; only the stored featureType chooses the
        // branch in isSupported.
        super(str, str2, (byte) 2);
        this.featureType = b;
    }

    @Override
    public final boolean isSupported() {
        byte type = this.featureType;
        boolean supported = false;
        switch (type) {
            case 0:
                // Also requires a minimum version of the loaded WebView package.
                if (super.isSupported()) {
                    PackageInfo currentLoadedWebViewPackage = WebViewCompat.getCurrentLoadedWebViewPackage();
                    // A null loaded package means unsupported. On API 28 and above the long
                    // version code comes from PlatformApi; below that, the int versionCode field
                    // is read.
                    if (currentLoadedWebViewPackage != null && (Build.VERSION.SDK_INT >= 28
                            ? PlatformApi.getLongVersionCode(currentLoadedWebViewPackage)
                            : currentLoadedWebViewPackage.versionCode) >= 636700000L) {
                        supported = true;
                    }
                }
                return supported;
            case 1:
                // Needs both base support and the MULTI_PROCESS feature, and then reports whether
                // multi-process mode is actually enabled.
                return super.isSupported() && WebViewFeature.isFeatureSupported("MULTI_PROCESS")
                        ? WebViewCompat.isMultiProcessEnabled() : supported;
            default:
                // Needs the MULTI_PROFILE feature first, then defers to the base support check.
                return WebViewFeature.isFeatureSupported("MULTI_PROFILE") ? super.isSupported() : supported;
        }
    }
}
