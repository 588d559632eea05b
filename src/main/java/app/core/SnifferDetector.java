package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

/**
 * Detects installed HTTP sniffing apps by package name.
 */
public abstract class SnifferDetector {
    public static final List SNIFFER_PACKAGES = CollectionsKt.listOf(
            new String[]{
                    "com.guoshi.httpcanary",
                    "com.guoshi.httpcanary.premium",
                    "com.packagesniffer.frtparlak"
            });

    /**
     * Returns the first sniffer app found as [detected, packageName],
     * or [false, null] if none detected.
     */
    public static Pair findInstalledSniffer(Context context) {
        // A null context throws NullPointerException here, outside the try, so it is not turned
        // into a "not detected" result.
        context.getClass();
        try {
            PackageManager pm = context.getPackageManager();
            for (String pkg : (List<String>) SNIFFER_PACKAGES) {
                try {
                    // getPackageInfo throws when the package is not installed, so the catch means
                    // "not installed" and the loop moves on.
                    pm.getPackageInfo(pkg, 0);
                } catch (Exception e) {
                    continue;
                }
                // Stops at the first match in list order.
                return new Pair(Boolean.TRUE, pkg);
            }
            return new Pair(Boolean.FALSE, null);
        } catch (Exception e) {
            // if we cannot query, do not flag as detected
            return new Pair(Boolean.FALSE, null);
        }
    }
}
