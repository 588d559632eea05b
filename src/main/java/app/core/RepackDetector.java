package app.core;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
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

    /*
     * The coded marker names and the memory-map patterns that TamperCheckTask's monitor reads
     * (there under the merged names AppLocaleResolver and SignalStrings) are hidden data that this
     * build does not hold, and they are not decoded: each lookup throws, and the monitor's
     * surrounding catch counts that check as not run. Its strong signals still decide.
     */
    public static final int[] encodedMarker = null;
    public static final int[] encodedDexMarker = null;
    public static final int[] encodedLoaderClassName = null;

    public static String decode(int[] coded) {
        throw new UnsupportedOperationException("hidden strings are not in this build");
    }

    public static List<String> mapsPatterns() {
        throw new UnsupportedOperationException("hidden patterns are not in this build");
    }

    /**
     * The file paths of one dex path-list element: its "path" (a directory or archive) and the name
     * of its "dexFile", read by reflection; fields that are absent are skipped.
     */
    public static ArrayList<String> dexElementPaths(Object element) {
        ArrayList<String> paths = new ArrayList<>(2);
        for (String name : new String[]{"path", "dexFile"}) {
            try {
                Field field = element.getClass().getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(element);
                if (value instanceof File) {
                    paths.add(((File) value).getAbsolutePath());
                } else if (value != null) {
                    Object fileName = value.getClass().getMethod("getName").invoke(value);
                    if (fileName != null) {
                        paths.add(fileName.toString());
                    }
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return paths;
    }
}
