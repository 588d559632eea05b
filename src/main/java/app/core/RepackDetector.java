package app.core;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Repackaging and root-artifact checks named by TamperDetector (there under the merged name
 * AppLocaleResolver / MediaUtils2). Their markers and paths are hidden data of the app that this
 * build does not hold and that is not written out here, so each check fails closed: a repack is
 * reported, and no root path is known.
 */
public final class RepackDetector {
    /**
     * Cached result of the asset-marker lookup; null until a lookup has run.
     */
    public static volatile Boolean assetFlag;

    private RepackDetector() {
    }

    public static boolean isLoaderRepack() {
        return true;
    }

    public static boolean isAcfRepack(Context context) {
        return true;
    }

    public static List<String> getRequiredActions() {
        return CollectionsKt.emptyList();
    }
}
