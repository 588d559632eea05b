/*
 * A Dispatcher2 subclass that answers getSignatures by asking PackageManager for the package's
 * info with GET_SIGNATURES and returning its signatures array.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Extracts signature information using the {@code PackageInfo.signatures} API.
 */
public final class PackageSignatureFetcher extends Dispatcher2 {
    @Override
    public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the manager has no package with that name.
        PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return info.signatures;
    }

    public PackageSignatureFetcher(byte b) {
        super(b);
    }
}
