/*
 * Coordinates a speech-to-text model's choice between CPU and NNAPI through the "stt_accel"
 * preferences, which every stateful method here shares. The expected order is resolveDelegate to
 * pick a provider, markPending before loading, then commitAccelState once loading ends. A
 * "pending" entry still present at the next resolveDelegate becomes a block for that model. Device
 * capability comes only from checking file paths: vendor runtime libraries, and NNAPI HAL entries
 * in hardware directories.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;

/**
 * Probes vendor NPU runtimes and NNAPI drivers, and remembers accelerators that did not finish
 * loading so they are not tried again.
 */
public abstract class AccelDetector {
    /**
     * Maps each runtime name to its candidate library paths; a runtime counts as present when any
     * one of its paths exists. MapsKt.toMap keeps the array order, so rknn comes before qnn.
     */
    public static final Map vendorLibraries;
    /**
     * Scanned in this order by detectNnapiDriver.
     */
    public static final List hwDirs;

    static {
        Pair[] colorStopArr = new Pair[2];
        colorStopArr[0] = new Pair("rknn", CollectionsKt.listOf(new String[]{"/vendor/lib64/librknnrt.so", "/vendor/lib/librknnrt.so"}));
        colorStopArr[1] = new Pair("qnn", CollectionsKt.listOf(new String[]{"/vendor/lib64/libQnnHtp.so", "/vendor/lib64/libQnnSystem.so"}));
        vendorLibraries = MapsKt.toMap(colorStopArr);
        hwDirs = CollectionsKt.listOf(new String[]{"/vendor/lib64/hw", "/vendor/lib/hw", "/odm/lib64/hw"});
    }

    /**
     * CPU is ignored, as in markPending, which never writes a marker for it. Otherwise the marker
     * is cleared, and blocked_<item id> is set to resolved.value only when the provider used
     * differs from the desired one; desired NNAPI with resolved NNAPI just clears the marker.
     */
    public static void commitAccelState(Context context, SttModel item, SttProviderKind resolved, SttProviderKind desired) {
        context.getClass();
        item.getClass();
        if (resolved == SttProviderKind.CPU) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("stt_accel", 0);
        prefs.getClass();
        SharedPreferences.Editor editor = prefs.edit().remove("pending");
        if (desired != resolved) {
            editor.putString(BuildHelpers.concatTwo("blocked_", item.id), resolved.value);
        }
        editor.commit();
    }

    /**
     * Below API 29 this is always false, and from 29 to 34 always true. From 35 it is false only
     * when the probe returns FALSE, so null (no directory listable) still counts as supported.
     */
    public static boolean isNnapiSupported() {
        int version = Build.VERSION.SDK_INT;
        return version >= 29 && (version < 35 || !Intrinsics.areEqual(detectNnapiDriver(), Boolean.FALSE));
    }

    /**
     * Stores "<item id>|<resolved.value>". commit writes synchronously, so the marker is already
     * on disk if the process dies during the load that follows.
     */
    public static void markPending(Context context, SttModel item, SttProviderKind resolved) {
        context.getClass();
        item.getClass();
        if (resolved == SttProviderKind.CPU) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("stt_accel", 0);
        prefs.getClass();
        prefs.edit().putString("pending", item.id + "|" + resolved.value).commit();
    }

    public static String describeDevice() {
        int sdkInt = Build.VERSION.SDK_INT;
        String driverState = "unknown";
        String soc;
        // SOC_MODEL exists only from API 31; a blank or "unknown" value falls back to HARDWARE.
        if (sdkInt >= 31) {
            soc = Build.SOC_MODEL;
            soc.getClass();
            if (StringsKt.isBlank(soc) || soc.equals("unknown")) {
                soc = null;
            }
            if (soc == null) {
                soc = Build.HARDWARE;
            }
        } else {
            soc = Build.HARDWARE;
        }
        // Runtimes with an empty path list are skipped, and the inner loop stops at the first
        // existing path.
        LinkedHashMap found = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) vendorLibraries.entrySet()) {
            Iterable libraries = (Iterable) entry.getValue();
            boolean isEmpty = libraries instanceof Collection && ((Collection) libraries).isEmpty();
            Object obj = entry.getValue();
            if (!isEmpty) {
                Iterator it = libraries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (new File((String) it.next()).exists()) {
                        found.put(entry.getKey(), obj);
                        break;
                    }
                }
            }
        }
        // All keys are comma-joined with no limit, for example "rknn,qnn" when both are found.
        String vendor = CollectionsKt.joinToString((Iterable) found.keySet(), ",", "", "", -1, "...", null);
        if (vendor.length() == 0) {
            vendor = "none";
        }
        // TRUE maps to "yes", FALSE to "no", and null leaves "unknown".
        Boolean nnapiDriver = detectNnapiDriver();
        if (Intrinsics.areEqual(nnapiDriver, Boolean.TRUE)) {
            driverState = "yes";
        } else if (Intrinsics.areEqual(nnapiDriver, Boolean.FALSE)) {
            driverState = "no";
        } else if (nnapiDriver != null) {
            ErrorReporter.report();
            return null;
        }
        int apiLevel = Build.VERSION.SDK_INT;
        boolean is64Bit = android.os.Process.is64Bit();
        // Reflects only the API level; nnapiDriver carries the file probe.
        boolean hasNnapi = apiLevel >= 29;
        StringBuilder builder = BuildHelpers.buildFormatted(apiLevel, "soc=", soc, " api=", " abi64=");
        StringBuilderHelpers.appendFlags(builder, is64Bit, " nnapi=", hasNnapi, " nnapiDriver=");
        return BuildHelpers.appendPairAndBuild(builder, driverState, " vendorNpuRuntime=", vendor);
    }

    /**
     * Returns TRUE on the first file name containing "android.hardware.neuralnetworks"
     * (case-sensitive). Returns FALSE when at least one directory was listed without a match, and
     * null when none could be listed. For example, a matchless /vendor/lib64/hw with the other two
     * missing gives FALSE.
     */
    public static Boolean detectNnapiDriver() {
        Iterable<String> dirs = hwDirs;
        boolean probed = false;
        for (String dir : dirs) {
            Object names;
            try {
                // list returns null for a missing or unreadable directory, and a thrown error is
                // also turned into null, so one bad directory does not end the scan.
                names = new File(dir).list();
            } catch (Throwable th) {
                names = ResultKt.createFailure(th);
            }
            if (names instanceof Failure) {
                names = null;
            }
            String[] fileNames = (String[]) names;
            if (fileNames != null) {
                probed = true;
                String[] listing = fileNames;
                int length = listing.length;
                int i = 0;
                while (i < length) {
                    String fileName = listing[i];
                    i++;
                    fileName.getClass();
                    if (StringsKt.contains(fileName, "android.hardware.neuralnetworks", false)) {
                        return Boolean.TRUE;
                    }
                }
            }
        }
        if (probed) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Only the preference "nnapi" asks for acceleration; any other value, or an API level below
     * 29, yields CPU. NNAPI is also refused when this model's block entry equals its value. The
     * describeDevice result is discarded.
     */
    public static SttProviderKind resolveDelegate(Context context, SttModel item, String preference) {
        context.getClass();
        item.getClass();
        boolean wantsNnapi = Intrinsics.areEqual(preference, "nnapi");
        SttProviderKind desired = wantsNnapi ? SttProviderKind.NNAPI : SttProviderKind.CPU;
        String str = "";
        if (desired == SttProviderKind.CPU) {
            return SttProviderKind.CPU;
        }
        if (Build.VERSION.SDK_INT < 29) {
            return SttProviderKind.CPU;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("stt_accel", 0);
        prefs.getClass();
        String pending = prefs.getString("pending", null);
        if (pending != null) {
            // A pending marker left over means the last attempt never completed; block that accelerator.
            String asrKey = StringsKt.substringBefore(pending, '|', pending);
            String string = StringsKt.substringAfter(pending, '|', str);
            prefs.edit().remove("pending").putString("blocked_".concat(asrKey), string).commit();
        }
        String blocked = prefs.getString("blocked_" + item.id, null);
        if (Intrinsics.areEqual(blocked, desired.value)) {
            return SttProviderKind.CPU;
        }
        describeDevice();
        return desired;
    }
}
