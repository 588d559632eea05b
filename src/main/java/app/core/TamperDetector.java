/*
 * Detects signs that the app's install or runtime environment has been altered: re-signing,
 * repackaging, virtual containers, attached debuggers, hooking code and root. checkIntegrity is
 * the startup entry point. It starts the background monitor once per process, then runs its checks
 * in a fixed order until one yields a signal. On a hit it persists and reports a kill record
 * through recordTamperKill and posts a StartupTask to the main thread. State is shared through
 * static fields: AtomicBoolean latches, a volatile cache for the container check, and lazy Boolean
 * flags evaluated on first access.
 */
package app.core;

import core.ReportSeverity;

import core.ErrorReporter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cv.tvplus.player.NativeCodec;
import cv.tvplus.security.RaspBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Unified tamper/repackaging detection engine. */
public abstract class TamperDetector {
    // ---- Cached virtual-container result (computed once per process) ----
    public static volatile String installTamperReason;
    /**
     * Set only after installTamperReason has been written in detectVirtualContainer; while it is
     * false, each call recomputes the container check.
     */
    public static volatile boolean installChecked;

    public static final int[] watchedPorts = {27042, 27043, 23946, 5039};

    // ---- Caches ----
    public static final AtomicBoolean monitorStarted  = new AtomicBoolean(false);
    public static final AtomicBoolean weakReportSent  = new AtomicBoolean(false);
    public static final AtomicBoolean toastShown      = new AtomicBoolean(false);
    /**
     * Flipped by the first recordTamperKill call; every later call returns immediately, so only
     * the first signal is persisted and reported.
     */
    public static final AtomicBoolean killRecorded    = new AtomicBoolean(false);
    /** Set once the runtime monitor has reported root / an emulator, so each is reported at most once. */
    public static final AtomicBoolean rootReported    = new AtomicBoolean(false);
    public static final AtomicBoolean emulatorReported = new AtomicBoolean(false);
    /**
     * Insertion-ordered set of weak signals. It is guarded by synchronizing on itself in
     * reportWeakSignals and is not cleared by this class, so reported snapshots only grow.
     */
    public static final LinkedHashSet weakSignals     = new LinkedHashSet<>();

    // ---- Lazily evaluated checks ----
    public static final kotlin.Lazy hookFrameworkFlag;
    public static final kotlin.Lazy inlineHookFlag;
    public static final kotlin.Lazy debuggableFlag;

    static {
        // Each lazy runs its SecurityLambda once, on the first getValue call, and returns the
        // cached result afterwards; checkIntegrity casts these values to Boolean.
        hookFrameworkFlag = kotlin.LazyKt.lazy(new SecurityLambda((byte) 27));
        inlineHookFlag = kotlin.LazyKt.lazy(new SecurityLambda((byte) 28));
        debuggableFlag = kotlin.LazyKt.lazy(new SecurityLambda((byte) 29));
    }

    // ---- String deobfuscation ----

    public static String decodeChars(int[] data) {
        // Each element is XORed with (index + 75) masked to a byte: index 0 uses key 75 and index
        // 1 uses 76, wrapping to key 0 at index 181. The output has one char per input int.
        char[] r = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = (char) (data[i] ^ ((i + 75) & 0xFF));
        }
        return new String(r);
    }

    public static boolean isDebuggable() {
        try {
            // Reads the system property through reflection on the hidden SystemProperties class.
            // Only the exact value "1" gives true; a missing class, failed invoke or null result
            // is caught as a Throwable and gives false.
            Class<?> sys = Class.forName("android.os.SystemProperties");
            Method m = sys.getMethod("get", String.class, String.class);
            Object result = m.invoke(null, "ro.debuggable", "0");
            return ((String) result).equals("1");
        } catch (Throwable t) {
            return false;
        }
    }

    // ---- Tamper kill ----

    public static void recordTamperKill(Context ctx, String signal) {
        // compareAndSet lets exactly one caller through, even when several threads detect
        // tampering at once.
        if (!killRecorded.compareAndSet(false, true)) return;
        try {
            // commit writes synchronously, so the reason and timestamp are on disk before the
            // reporting steps run.
            ctx.getSharedPreferences("sec_state", Context.MODE_PRIVATE).edit()
                    .putString("pending_kill_reason", signal)
                    .putLong("pending_kill_at", System.currentTimeMillis()).commit();
        } catch (Throwable ignored) {}
        // Persisting, Crashlytics and ErrorReporter each sit in their own try, so a failure in one
        // does not skip the others.
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("tamper_signal", signal);
            crashlytics.recordException(new SecurityException("integrity violation: ".concat(signal)));
        } catch (Throwable ignored) {}
        try {
            // The match is case-sensitive. A signal such as "x:resigned" or "x:repack-acf" goes to
            // reportMessage; "x:debugger" goes to the CRITICAL integrity report with the signal
            // under the "signals" extra.
            if (StringsKt.contains(signal, "resign", false) || StringsKt.contains(signal, "repack", false)) {
                ErrorReporter.reportMessage(ctx, "Repackaged/re-signed build detected during runtime scan (" + signal + ")", null);
            } else {
                Map extras = Collections.singletonMap("signals", signal);
                ErrorReporter.report(ctx, "integrity", ReportSeverity.CRITICAL, "integrity violation: ".concat(signal), extras, null);
            }
        } catch (Throwable ignored) {}
    }

    // Adds new weak signals to the set and reports the accumulated set to Crashlytics when it grew.
    public static void reportWeakSignals(Collection signals) {
        List snapshot;
        synchronized (weakSignals) {
            boolean added = false;
            // Elements are cast to String, so the collection must hold only Strings; a set that
            // already contains a signal is unchanged by add.
            for (String signal : (Collection<String>) signals) {
                if (weakSignals.add(signal)) {
                    added = true;
                }
            }
            if (added) {
                // The snapshot is copied inside the lock so Crashlytics gets a consistent list,
                // while the slower reporting runs outside the lock.
                snapshot = CollectionsKt.toList(weakSignals);
            } else {
                snapshot = null;
            }
        }
        // When no new signal was added, nothing is written, so repeating known signals causes no
        // Crashlytics traffic.
        if (snapshot != null) {
            CollectionsKt.joinToString((Iterable) signals, ", ", "", "", -1, "...", null);
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // For signals a, b and c, the key holds "a, b, c" with a count of 3. The text is
                // cut to 360 characters, but the count always reflects the full set.
                crashlytics.setCustomKey("weak_tamper_signals",
                        StringsKt.take(
                        CollectionsKt.joinToString((Iterable) snapshot, ", ", "", "", -1, "...", null), 360));
                crashlytics.setCustomKey("weak_tamper_count", snapshot.size());
            } catch (Throwable ignored) {}
        }
    }

    // ---- Monitor ----

    // Starts the background integrity monitor thread once per process.
    public static void startMonitor(final Context ctx, final WeakReference actRef) {
        // Later calls return here without re-initializing RaspBridge or starting another thread;
        // their actRef is ignored.
        if (!monitorStarted.compareAndSet(false, true)) return;
        try { RaspBridge.instance.initialize(ctx); } catch (Throwable ignored) {}
        // Gives the background task a Handler bound to the main looper so it can post work back to
        // the UI thread.
        final Handler h = new Handler(Looper.getMainLooper());
        Thread t = new Thread(new TamperCheckTask(ctx, h, actRef, (byte)13), "ig-mon");
        // As a daemon thread, the monitor does not keep the process alive on its own.
        t.setDaemon(true);
        t.start();
    }

    // ---- Toast helper: shows the toast, then posts the activity task after a short delay ----

    public static void showCaughtToast(Context ctx, WeakReference actRef) {
        try {
            Toast.makeText(ctx, "Nah... I catch you!", Toast.LENGTH_SHORT).show();
        } catch (Throwable ignored) {}
        // Posted 800 ms later on the main thread whether or not the toast could be shown.
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(actRef, (byte) 28), 800L);
    }

    /**
     * Runs the startup integrity checks for the given phase.
     * Returns true if clean and startup may proceed.
     * Returns false if tamper was detected; the kill marker and Crashlytics report have
     * already been written and the follow-up task has been posted to the main thread.
     */
    public static boolean checkIntegrity(Context ctx, String phase) {
        // The application context is used for the monitor, preferences and posted task so that
        // none of them holds the caller's context.
        Context appCtx = ctx.getApplicationContext();
        // No activity reference is passed; if the monitor already runs, this call does nothing.
        startMonitor(appCtx, null);
        String signal = null;
        // Checks run in this order and the first hit wins, so later and costlier checks are
        // skipped once a signal is found.
        if (!SignatureVerifier2.verify(appCtx)) {
            signal = "resigned";
        } else if (RepackDetector.isLoaderRepack()) {
            signal = "repack-loader";
        } else if (RepackDetector.isAcfRepack(appCtx)) {
            signal = "repack-acf";
        } else if (Intrinsics.areEqual(RepackDetector.assetFlag, Boolean.TRUE)) {
            signal = "repack-asset";
        } else {
            signal = detectVirtualContainer(appCtx);
            if (signal == null) {
                // An attached or awaited debugger only counts as a signal when debuggableFlag
                // evaluates to false.
                if ((Debug.isDebuggerConnected() || Debug.waitingForDebugger())
                        && !(Boolean) debuggableFlag.getValue()) {
                    signal = "debugger";
                } else if ((Boolean) hookFrameworkFlag.getValue()) {
                    signal = "hook-fw";
                } else if ((Boolean) inlineHookFlag.getValue()) {
                    signal = "inline-hook";
                }
            }
        }
        if (signal == null) return true;
        // The kill record carries the phase as a prefix: phase "start" with signal "hook-fw" is
        // stored as "start:hook-fw". The posted StartupTask gets phase and signal separately.
        recordTamperKill(appCtx, phase + ":" + signal);
        new Handler(Looper.getMainLooper()).post(new StartupTask(appCtx, phase, signal));
        return false;
    }

    // ---- Environment inspection helpers ----

    public static String readFileText(File f, byte[] buf) {
        try (java.io.FileInputStream fis = new java.io.FileInputStream(f)) {
            // A single read of at most buf.length bytes, so longer files are truncated. An empty,
            // missing or unreadable file yields "". The text is decoded as UTF-8 and trimmed.
            int n = fis.read(buf);
            String c = n <= 0 ? "" : StringsKt.trim(new String(buf, 0, n, kotlin.text.Charsets.UTF_8)).toString();
            return c;
        } catch (Throwable ignored) { return ""; }
    }

    public static boolean isTraced() {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/self/status")), kotlin.text.Charsets.UTF_8))) {
            String tracer = null;
            Iterator lines = ((kotlin.sequences.Sequence) kotlin.io.TextStreamsKt.lineSequence(br)).iterator();
            while (lines.hasNext()) {
                String line = (String) lines.next();
                // Only the first line starting with "TracerPid:" is used; when no such line
                // exists, the result stays false.
                if (StringsKt.startsWith(line, "TracerPid:", false)) { tracer = line; break; }
            }
            boolean dbg = false;
            if (tracer != null) {
                // Takes the text after the first colon and trims it, so "TracerPid:\t812" yields
                // "812".
                String tp = StringsKt.trim(StringsKt.substringAfter(tracer, ':', tracer)).toString();
                if (tp != null) {
                    Integer p = StringsKt.toIntOrNull(tp);
                    if (p != null) {
                        int self = NativeCodec.INSTANCE.getThreadId();
                        // A tracer id of 0 or one equal to NativeCodec's thread id is ignored; any
                        // other parsed id counts as traced. Text that does not parse also leaves
                        // the result false.
                        if (p != 0 && p != self) dbg = true;
                    }
                }
            }
            return dbg;
        } catch (Throwable ignored) { return false; }
    }

    public static boolean isRooted() {
        // Returns true as soon as any listed path exists; an exception while checking a path
        // counts as absent.
        Iterator<String> pathIterator = ((Iterable<String>) RepackDetector.getRequiredActions()).iterator();
        while(pathIterator.hasNext()) {
            String path = pathIterator.next();
            boolean exists;
            try {
                exists = new File(path).exists();
            } catch (Throwable ignored) {
                exists = false;
            }
            if(exists) {
                return true;
            }
        }

        String tags = Build.TAGS;
        if(tags != null) {
            String decoded;
            char[] chars;
            // Decodes the tag marker with the same XOR key as decodeChars, written out inline.
            int[] rawChars = new int[] {63, 41, 62, 58, 98, 59, 52, 43, 32};
            chars = new char[rawChars.length];

            for(int i = 0; i < rawChars.length; i++) {
                int charCode = rawChars[i];
                int keyShift = i + 75;
                int xorResult = charCode ^ keyShift;
                int maskedResult = xorResult & 255;
                chars[i] = (char)maskedResult;
            }

            decoded = new String(chars);
            // Case-sensitive substring test against the build tags.
            if(StringsKt.contains(tags, decoded, false)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true if any of the listed classes can be loaded, or if a frame of the
     * current call stack starts with the prefix marker or contains one of the name markers.
     */
    public static boolean hasFlaggedClassOrFrame() {
        Iterable classNames = (Iterable) CollectionsKt.listOf(new String[]{decodeChars(new int[]{47,
                41, 99, 60, 32, 50, 39, 124, 50, 58, 49, 36, 56, 49, 61, 116, 35, 44, 50, 45, 58, 4, 79, 58, 19, 11, 22,
                3, 3, 42, 27, 3, 15, 11, 8}),
                decodeChars(new int[]{47, 41, 99, 60, 32, 50, 39, 124, 50, 58, 49, 36, 56, 49, 61, 116, 35, 44,
                50, 45, 58, 4, 79, 58, 19, 11, 22, 3, 3, 32, 12, 6, 27, 9, 31, 29}),
                decodeChars(new int[]{47, 41, 99, 60, 32, 50, 39, 124, 50, 58, 49, 36, 56, 49, 61, 116, 35, 44,
                50, 45, 58, 4, 79, 43, 59, 20, 10, 21, 2, 12, 33, 5, 4, 7, 33, 1, 14, 20, 33, 19, 16, 31, 20, 17, 18}),
                decodeChars(new int[]{36, 62, 42, 96, 35, 35, 33, 61, 32, 49, 49, 120, 59, 43, 41, 62, 117, 63,
                50, 44, 58, 78, 44, 3, 10, 10}),
                decodeChars(new int[]{40, 35, 32, 96, 60, 49, 36, 32, 58, 63, 123, 37, 34, 58, 42, 46, 41, 61,
                41, 59, 113, 45, 50})});
        for (String className : (Iterable<String>) classNames) {
            try {
                // Loading any one listed class succeeds only if it is present in this process;
                // every failure, including linkage errors, is caught and the next name is tried.
                Class.forName(className);
                return true;
            } catch (Throwable ignored) {}
        }
        String prefixMarker = decodeChars(new int[]{47, 41, 99, 60, 32, 50, 39, 124, 50, 58, 49, 36, 56, 49, 61, 116, 35,
                44, 50, 45, 58, 4});
        String nameMarker = decodeChars(new int[]{39, 63, 61, 33, 60, 53, 53});
        String secondNameMarker = decodeChars(new int[]{46, 40, 53, 62, 32, 35, 52, 54});
        String thirdNameMarker = decodeChars(new int[]{40, 35, 32, 96, 60, 49, 36, 32, 58, 63, 123, 37, 34, 58, 42, 46, 41,
                61, 41, 59});
        try {
            // The current thread's own call stack is taken from a fresh Throwable.
            StackTraceElement[] frames = new Throwable().getStackTrace();
            for (StackTraceElement frame : frames) {
                // Class names are lowercased with Locale.ROOT so the result does not depend on the
                // device locale, then compared case-sensitively against the markers.
                String frameClass = frame.getClassName().toLowerCase(Locale.ROOT);
                if (StringsKt.startsWith(frameClass, prefixMarker, false)
                        || StringsKt.contains(frameClass, nameMarker, false)
                        || StringsKt.contains(frameClass, secondNameMarker, false)
                        || StringsKt.contains(frameClass, thirdNameMarker, false)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Return a virtual-container signal, or null if clean. The result is computed once and cached.
     *
     * Two detection layers:
     *   (1) Path anomaly — a package derived from one of the app's install paths differs
     *       from the app's own package name.
     *   (2) UID mismatch — the installed package's uid differs from this process's uid,
     *       or the package is not known to the PackageManager.
     */
    public static String detectVirtualContainer(Context ctx) {
        if (!installChecked) {
            String result = null;
            boolean pathAnomaly;
            try {
                String pkg = ctx.getPackageName();
                boolean found = false;
                if (pkg != null) {
                    // Collects sourceDir, publicSourceDir, the package code path and
                    // nativeLibraryDir, skipping each one that is null.
                    List paths = CollectionsKt.createListBuilder();
                    ApplicationInfo appInfo = ctx.getApplicationInfo();
                    if (appInfo != null && appInfo.sourceDir != null) paths.add(appInfo.sourceDir);
                    ApplicationInfo appInfo2 = ctx.getApplicationInfo();
                    if (appInfo2 != null && appInfo2.publicSourceDir != null) paths.add(appInfo2.publicSourceDir);
                    String codePath;
                    try {
                        codePath = ctx.getPackageCodePath();
                    } catch (Throwable ignored) {
                        codePath = null;
                    }
                    if (codePath != null) paths.add(codePath);
                    ApplicationInfo appInfo3 = ctx.getApplicationInfo();
                    if (appInfo3 != null && appInfo3.nativeLibraryDir != null) paths.add(appInfo3.nativeLibraryDir);
                    // distinct removes repeats, so when sourceDir and publicSourceDir are the same
                    // string, that path is checked once.
                    List deduped = CollectionsKt.distinct(paths);
                    if (deduped != null && !deduped.isEmpty()) {
                        ListIterator iter = deduped.listIterator(0);
                        while (iter.hasNext()) {
                            String path = CronetWebViewCompat.stripPrefixPath((String) iter.next());
                            // A null mapped value is skipped; the first non-null value that
                            // differs from the package name ends the scan.
                            if (path != null && !path.equals(pkg)) { found = true; break; }
                        }
                    }
                }
                pathAnomaly = found;
            } catch (Throwable ignored) {
                pathAnomaly = false;
            }
            if (pathAnomaly) {
                result = "vcontainer-path";
            } else {
                boolean appUidMismatch = false;
                try {
                    String pkg = ctx.getPackageName();
                    if (pkg != null) {
                        PackageManager pm = ctx.getPackageManager();
                        if (pm != null) {
                            try {
                                // The PackageManager uid is compared with this process's uid. An
                                // unknown package counts as a mismatch, while any other failure
                                // counts as none.
                                int am = pm.getApplicationInfo(pkg, 0).uid;
                                appUidMismatch = (am != android.os.Process.myUid());
                            } catch (PackageManager.NameNotFoundException e) { appUidMismatch = true; }
                        }
                    }
                } catch (Throwable ignored) {
                    appUidMismatch = false;
                }
                if (appUidMismatch) {
                    result = "vcontainer-uid";
                }
            }
            // A null result is cached too, so a clean outcome is also computed only once per
            // process.
            installTamperReason = result;
            installChecked = true;
        }
        return installTamperReason;
    }
}
