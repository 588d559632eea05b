/*
 * A single Runnable whose kind byte picks one of many small jobs, with the three untyped slots
 * first, second and third holding that job's inputs. Most kinds pass the slots to a step a library
 * keeps private (media3, WorkManager, Crashlytics, Cronet, WebView, car app, emoji2, fragment),
 * found through reflection by callLibraryLambda using the method name and argument count. Kind 13
 * runs a blocking loop that gathers repack, hook, debugger and environment signals into three
 * lists every four seconds. Once the trigger rule is met, it records the reason string, posts an
 * ActionRunnable to the given handler and stops. Kinds 5, 14, 17, 18 and 25 do their work inline
 * in a fixed order, and every kind casts its slots, so callers must fill them with exactly the
 * types the case expects.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.hardware.HardwareBuffer;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.car.app.IOnDoneCallback;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.effect.BitmapToHardwareBufferProcessor;
import androidx.media3.effect.SimpleGlFrameProcessor;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.unity3d.ads.IUnityAdsInitializationListener;
// import com.unity3d.ads.IUnityAdsLoadListener; (left out with kind 23, see below)
// import com.unity3d.ads.IUnityAdsShowListener; (left out with kind 22, see below)
import com.unity3d.ads.UnityAds;
// import com.unity3d.services.core.properties.SdkProperties; (left out with kind 19, see below)

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.Result;
import kotlin.ResultKt;

// Shared runnable: kind selects the action; kind 13 runs the repeating tamper scan.
public final class TamperCheckTask implements Runnable {
    /**
     * Chooses the branch in run(); any value not matched by a case, including values above 28,
     * falls to the default WebView start-up branch and casts the slots to WebView types.
     */
    public final byte kind;
    /**
     * The three slots have no fixed meaning of their own: each kind gives them one and casts them
     * in run(), so the slot a caller fills must match the position that case reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the argument list, after the three payload objects, unlike the field
     * order; nothing is checked here, so a wrong slot type only shows up as a ClassCastException
     * when run() casts it.
     */
    public TamperCheckTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Repeats every 4 s until a tamper signal is found, then reports it on the handler.
    private final void runIntegrityChecks() {
        // For kind 13 the slots hold the context to inspect, the handler that receives the result,
        // and a weak reference to the callback that is handed on unchanged to ActionRunnable.
        Context context = (Context) this.first;
        Handler handler = (Handler) this.second;
        WeakReference callbackRef = (WeakReference) this.third;
        int[] initialPorts = TamperDetector.watchedPorts;
        // Each pass rebuilds all three lists from scratch, so a signal seen in one pass does not
        // carry into the next; the loop ends only when a reason is posted, when the sleep is
        // interrupted, or when an uncaught exception leaves it.
        while (true) {
            int[] encodedMarker = RepackDetector.encodedMarker;
            // Any single strong signal triggers; weak signals trigger only when there are two or
            // more; info signals are reported but never trigger. The constructor sizes are
            // capacity hints, not limits.
            List strongSignals = new ArrayList(4);
            List weakSignals = new ArrayList(2);
            List infoSignals = new ArrayList(1);
            // A failed signature check adds "resigned" as a strong signal before any other check
            // runs.
            if (!SignatureVerifier2.verify(context)) {
                strongSignals.add("resigned");
            }
            String repackReason;
            // The repack checks stop at the first hit in the order loader, acf, asset, so at most
            // one repack reason is added in each pass.
            if (RepackDetector.isLoaderRepack()) {
                repackReason = "repack-loader";
            } else if (RepackDetector.isAcfRepack(context)) {
                repackReason = "repack-acf";
            } else {
                // The asset probe result is cached in RepackDetector.assetFlag after the first
                // pass, so later passes skip listing assets; a failure is cached as false as well,
                // so one failed listing keeps this check negative from then on.
                Boolean cachedAssetMarker = RepackDetector.assetFlag;
                boolean assetMarkerPresent;
                if (cachedAssetMarker != null) {
                    assetMarkerPresent = cachedAssetMarker;
                } else {
                    Object assetResult;
                    try {
                        // The marker folder counts as present only when list returns a non-empty
                        // array; a null or empty array means absent.
                        String[] assets = context.getAssets().list(RepackDetector.decode(encodedMarker));
                        assetResult = assets != null && assets.length != 0;
                    } catch (Throwable e) {
                        // Every probe in this loop follows the same pattern: the value or a Kotlin
                        // Result.Failure is held in an Object, and a failure is then replaced by a
                        // neutral value (false, null or empty), so a throwing probe neither stops
                        // the loop nor flags tampering.
                        assetResult = ResultKt.createFailure(e);
                    }
                    if (assetResult instanceof Result.Failure) {
                        assetResult = Boolean.FALSE;
                    }
                    Boolean present = (Boolean) assetResult;
                    assetMarkerPresent = present;
                    RepackDetector.assetFlag = present;
                }
                if (assetMarkerPresent) {
                    repackReason = "repack-asset";
                } else {
                    repackReason = null;
                }
            }
            if (repackReason != null) {
                strongSignals.add(repackReason);
            }

            boolean dexRepacked;
            dexCheck:
            {
                // Walks the dex path list through reflection on BaseDexClassLoader.pathList and
                // its dexElements; any missing piece (null data dir, loader, path list, or
                // elements that are not an Object array) gives false instead of a signal.
                Object dexResult;
                try {
                    String dataDir = context.getApplicationInfo().dataDir;
                    if (dataDir == null) {
                        dexRepacked = false;
                        break dexCheck;
                    }
                    String markerName = RepackDetector.decode(encodedMarker);
                    String dexMarkerName = RepackDetector.decode(RepackDetector.encodedDexMarker);
                    ClassLoader classLoader = TamperCheckTask.class.getClassLoader();
                    if (classLoader == null) {
                        dexRepacked = false;
                        break dexCheck;
                    }
                    // Reflection on these platform internals can throw on some runtimes; the catch
                    // below turns any such exception into false.
                    Field pathListField = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredField("pathList");
                    pathListField.setAccessible(true);
                    Object pathList = pathListField.get(classLoader);
                    if (pathList == null) {
                        dexRepacked = false;
                        break dexCheck;
                    }
                    Field dexElementsField = pathList.getClass().getDeclaredField("dexElements");
                    dexElementsField.setAccessible(true);
                    Object dexElementsValue = dexElementsField.get(pathList);
                    Object[] dexElements;
                    if (dexElementsValue instanceof Object[]) {
                        dexElements = (Object[]) dexElementsValue;
                    } else {
                        dexElements = null;
                    }
                    if (dexElements == null) {
                        dexRepacked = false;
                        break dexCheck;
                    }
                    boolean found = false;
                    search:
                    for (Object element : dexElements) {
                        if (element == null) {
                            continue;
                        }
                        ArrayList paths = RepackDetector.dexElementPaths(element);
                        for (int j = 0; j < paths.size(); j++) {
                            Locale locale = Locale.ROOT;
                            // A path hits if it contains either decoded marker or begins with the
                            // app's data directory. Both sides are lower-cased with Locale.ROOT so
                            // the device locale cannot change the comparison; for example, with
                            // data dir /data/user/0/x, a dex path /data/user/0/x/files/a.dex
                            // counts.
                            String lowerPath = ((String) paths.get(j)).toLowerCase(locale);
                            if (StringsKt.contains(lowerPath, markerName, false)
                                    || StringsKt.contains(lowerPath, dexMarkerName, false)
                                    || StringsKt.startsWith(lowerPath, dataDir.toLowerCase(locale), false)) {
                                found = true;
                                break search;
                            }
                        }
                    }
                    dexResult = found;
                } catch (Throwable e) {
                    dexResult = ResultKt.createFailure(e);
                }
                if (dexResult instanceof Result.Failure) {
                    dexResult = Boolean.FALSE;
                }
                dexRepacked = (Boolean) dexResult;
            }
            // repack-dex takes precedence over repack-mem, because the class-loader chain walk
            // runs only when the dex scan found nothing. Either reason goes into infoSignals, so
            // it is reported but never triggers on its own.
            String dexReason;
            if (dexRepacked) {
                dexReason = "repack-dex";
            } else {
                boolean loaderFound;
                loaderCheck:
                {
                    Object loaderResult;
                    try {
                        String loaderClassName = RepackDetector.decode(RepackDetector.encodedLoaderClassName);
                        ClassLoader classLoader = TamperCheckTask.class.getClassLoader();
                        // The parent chain is walked at most 16 loaders deep, from depth 0 (this
                        // class's loader) through depth 15, so a very long or cyclic chain cannot
                        // keep the walk going forever.
                        int depth = 0;
                        while (classLoader != null) {
                            int nextDepth = depth + 1;
                            if (depth >= 16) {
                                break;
                            }
                            // Compares the exact runtime class name of each loader with the
                            // decoded name; subclasses with other names do not match.
                            if (classLoader.getClass().getName().equals(loaderClassName)) {
                                loaderFound = true;
                                break loaderCheck;
                            }
                            classLoader = classLoader.getParent();
                            depth = nextDepth;
                        }
                        loaderResult = Boolean.FALSE;
                    } catch (Throwable e) {
                        loaderResult = ResultKt.createFailure(e);
                    }
                    if (loaderResult instanceof Result.Failure) {
                        loaderResult = Boolean.FALSE;
                    }
                    loaderFound = (Boolean) loaderResult;
                }
                if (loaderFound) {
                    dexReason = "repack-mem";
                } else {
                    dexReason = null;
                }
            }
            if (dexReason != null) {
                infoSignals.add(dexReason);
            }

            // Whatever non-null reason string detectVirtualContainer returns is added as a strong
            // signal, unchanged.
            String repackSource = TamperDetector.detectVirtualContainer(context);
            if (repackSource != null) {
                strongSignals.add(repackSource);
            }

            // A data directory whose last path element is non-empty and differs from the package
            // name gives the weak signal "vcontainer-datadir". For example, package com.example
            // with dir /data/user/0/com.example passes, while /data/data/host/other is flagged.
            String containerReason;
            containerCheck:
            {
                Object containerResult;
                try {
                    String packageName = context.getPackageName();
                    if (packageName == null) {
                        containerReason = null;
                        break containerCheck;
                    }
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo == null) {
                        containerReason = null;
                        break containerCheck;
                    }
                    String dataDir = applicationInfo.dataDir;
                    if (dataDir == null) {
                        containerReason = null;
                        break containerCheck;
                    }
                    // new File(dataDir).getName() takes only the last element, so a trailing path
                    // is compared and not the full directory.
                    String dirName = new File(dataDir).getName();
                    if (dirName.length() > 0 && !dirName.equals(packageName)) {
                        containerResult = "vcontainer-datadir";
                    } else {
                        containerResult = null;
                    }
                } catch (Throwable e) {
                    containerResult = ResultKt.createFailure(e);
                }
                if (containerResult instanceof Result.Failure) {
                    containerResult = null;
                }
                containerReason = (String) containerResult;
            }
            if (containerReason != null) {
                weakSignals.add(containerReason);
            }

            // /proc/self/maps is read line by line, and each line is compared, ignoring case, with
            // every pattern from RepackDetector.mapsPatterns; the first match stops the scan and
            // adds the strong signal "maps".
            Object mapsResult;
            try {
                List mapsPatterns = RepackDetector.mapsPatterns();
                File mapsFile = new File("/proc/self/maps");
                Charset charset = kotlin.text.Charsets.UTF_8;
                // 8192 is the reader buffer size. On an exception, closeFinally closes the reader
                // and adds any close failure as suppressed, then the rethrow reaches the outer
                // catch, which turns it into false.
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(mapsFile), charset),
                        8192);
                boolean matched;
                try {
                    Iterator lines = ((kotlin.sequences.Sequence) kotlin.io.TextStreamsKt.lineSequence(reader)).iterator();
                    matched = false;
                    scan:
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        for (Object pattern : mapsPatterns) {
                            if (StringsKt.contains(line, (String) pattern, true)) {
                                matched = true;
                                break scan;
                            }
                        }
                    }
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                mapsResult = matched;
            } catch (Throwable e) {
                mapsResult = ResultKt.createFailure(e);
            }
            if (mapsResult instanceof Result.Failure) {
                mapsResult = Boolean.FALSE;
            }
            if ((Boolean) mapsResult) {
                strongSignals.add("maps");
            }

            // Two decoded absolute paths are checked first; if either exists, the file checks stop
            // at once with a positive result.
            Iterable markerPaths = (Iterable) CollectionsKt.listOf(new String[]{TamperDetector.decodeChars(new int[]{100,
                    40, 44, 58, 46, 127, 61, 61, 48, 53, 57, 121, 35, 53, 41, 117, 61, 46, 52, 58, 62, 77, 18, 7, 17,
                    18, 0, 20}),
                    TamperDetector.decodeChars(new int[]{100, 40, 44, 58, 46, 127, 61, 61, 48, 53, 57, 121,
                    35, 53, 41, 117, 41, 57, 115, 56, 45, 9, 5, 3, 77, 23, 0, 20, 17, 13, 27})});
            // Starts empty on every pass, so the emulator message gets the suffix only if a
            // debugger is attached at the moment that report is built.
            String emulatorSuffix = "";
            boolean markerFilesFound;
            // The file checks run in three steps and stop at the first hit: fixed paths that
            // exist, then a name fragment in a directory listing, then an open descriptor of this
            // process whose resolved path contains a decoded fragment.
            fileCheck:
            {
                for (Object markerPath : markerPaths) {
                    Object exists;
                    try {
                        exists = new File((String) markerPath).exists();
                    } catch (Throwable e) {
                        exists = ResultKt.createFailure(e);
                    }
                    if (exists instanceof Result.Failure) {
                        exists = Boolean.FALSE;
                    }
                    if ((Boolean) exists) {
                        markerFilesFound = true;
                        break fileCheck;
                    }
                }
                String markerFileNamePart = TamperDetector.decodeChars(new int[]{45, 62, 36, 42, 46});
                String markerDirPath = TamperDetector.decodeChars(new int[]{100, 40, 44, 58, 46, 127, 61, 61, 48, 53,
                        57, 121, 35, 53, 41});
                Object dirResult;
                try {
                    // listFiles returns null for a missing or unreadable directory, which counts
                    // here as no match, not as a failure.
                    File[] files = new File(markerDirPath).listFiles();
                    boolean nameMatched = false;
                    if (files != null) {
                        for (File file : files) {
                            // File names are lower-cased with Locale.ROOT and then searched for
                            // the decoded fragment with a case-sensitive contains.
                            String lowerName = file.getName().toLowerCase(Locale.ROOT);
                            if (StringsKt.contains(lowerName, markerFileNamePart, false)) {
                                nameMatched = true;
                                break;
                            }
                        }
                    }
                    dirResult = nameMatched;
                } catch (Throwable e) {
                    dirResult = ResultKt.createFailure(e);
                }
                if (dirResult instanceof Result.Failure) {
                    dirResult = Boolean.FALSE;
                }
                if (!(Boolean) dirResult) {
                    String markerFdPath = TamperDetector.decodeChars(new int[]{39, 37, 35, 36, 42, 51, 37, 61, 33});
                    Object fdResult;
                    try {
                        // Each entry under /proc/self/fd links to something the process holds
                        // open; getCanonicalPath resolves the link target, and an entry that
                        // cannot be resolved is treated as an empty path that matches nothing.
                        File[] descriptors = new File("/proc/self/fd").listFiles();
                        boolean fdMatched = false;
                        if (descriptors != null) {
                            for (File descriptor : descriptors) {
                                Object canonicalPath;
                                try {
                                    canonicalPath = descriptor.getCanonicalPath();
                                } catch (Throwable e) {
                                    canonicalPath = ResultKt.createFailure(e);
                                }
                                if (canonicalPath instanceof Result.Failure) {
                                    canonicalPath = "";
                                }
                                if (StringsKt.contains((CharSequence) canonicalPath, markerFdPath, false)) {
                                    fdMatched = true;
                                    break;
                                }
                            }
                        }
                        fdResult = fdMatched;
                    } catch (Throwable e) {
                        fdResult = ResultKt.createFailure(e);
                    }
                    if (fdResult instanceof Result.Failure) {
                        fdResult = Boolean.FALSE;
                    }
                    markerFilesFound = (Boolean) fdResult;
                } else {
                    markerFilesFound = true;
                }
            }
            if (markerFilesFound) {
                strongSignals.add("frida-files");
            }

            // /proc/self/net/unix lists Unix domain sockets; a line containing any of the three
            // decoded names, ignoring case, adds "frida-socket". The reader is closed on both
            // paths, as in the maps scan.
            Object socketResult;
            try {
                String[] socketNames = new String[3];
                socketNames[0] = TamperDetector.decodeChars(new int[]{45, 62, 36, 42, 46});
                socketNames[1] = TamperDetector.decodeChars(new int[]{49, 53, 32, 44, 38, 63, 37, 55});
                socketNames[2] = TamperDetector.decodeChars(new int[]{39, 37, 35, 36, 42, 51, 37, 61, 33});
                List socketPatterns = CollectionsKt.listOf(socketNames);
                File unixSocketsFile = new File("/proc/self/net/unix");
                Charset charset = kotlin.text.Charsets.UTF_8;
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(unixSocketsFile),
                        charset), 8192);
                boolean matched;
                try {
                    Iterator lines = ((kotlin.sequences.Sequence) kotlin.io.TextStreamsKt.lineSequence(reader)).iterator();
                    matched = false;
                    scan:
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        for (Object pattern : socketPatterns) {
                            if (StringsKt.contains(line, (String) pattern, true)) {
                                matched = true;
                                break scan;
                            }
                        }
                    }
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                socketResult = matched;
            } catch (Throwable e) {
                socketResult = ResultKt.createFailure(e);
            }
            if (socketResult instanceof Result.Failure) {
                socketResult = Boolean.FALSE;
            }
            if ((Boolean) socketResult) {
                strongSignals.add("frida-socket");
            }

            // The class and stack-frame check and the injection check each add their result as a
            // strong signal; a null injection reason adds nothing.
            if (TamperDetector.hasFlaggedClassOrFrame()) {
                strongSignals.add("hook-fw");
            }
            String injectionReason = RuntimePatchDetector.detectInjection();
            if (injectionReason != null) {
                strongSignals.add(injectionReason);
            }
            String hotpatchReason;
            // anyPresent receives five decoded names, and a true result adds "hotpatch" as a
            // strong signal.
            if (RuntimePatchDetector.anyPresent(CollectionsKt.listOf(new String[]{TamperDetector.decodeChars(new int[]{40,
                    35, 32, 96, 59, 53, 63, 49, 54, 58, 33, 120, 35, 49, 55, 49, 62, 46, 115, 50, 48, 1, 5, 7, 17, 74,
                    49, 15, 9, 3, 12, 24, 39, 3, 12, 10, 10, 2}),
                    TamperDetector.decodeChars(new int[]{40, 35, 32, 96, 59, 49, 62, 48, 50, 59, 123, 37, 56, 40, 49, 51,
                    35, 114, 14, 49, 47, 8, 8, 26, 46, 5, 11, 7, 0, 13, 27}),
                    TamperDetector.decodeChars(new int[]{40, 35, 32, 96, 46, 60, 56, 34, 50, 45, 123, 51, 34, 52, 60, 40,
                    117, 61, 51, 58, 57, 9, 25, 76, 34, 10, 1, 32, 14, 16, 36, 11, 5, 13, 10, 11, 29}),
                    TamperDetector.decodeChars(new int[]{40, 35, 32, 96, 34, 53, 56, 38, 38, 53, 59, 120, 37, 55, 59, 47,
                    40, 40, 115, 14, 62, 20, 2, 10, 38, 28, 0, 5, 18, 28, 6, 24}),
                    TamperDetector.decodeChars(new int[]{38, 41, 99, 43, 35, 53, 127, 51, 62, 61, 50, 57, 121, 25, 52, 51,
                    60, 51})}))) {
                hotpatchReason = "hotpatch";
            } else {
                hotpatchReason = null;
            }
            if (hotpatchReason != null) {
                strongSignals.add(hotpatchReason);
            }

            // An attached or awaited debugger counts as weak when TamperDetector.isDebuggable
            // reports true and as strong otherwise, so on such a device a debugger alone does not
            // trigger.
            if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                if (TamperDetector.isDebuggable()) {
                    weakSignals.add("jdwp-debuggable-rom");
                } else {
                    strongSignals.add("debugger");
                }
            }

            String strongThreadName = TamperDetector.decodeChars(new int[]{44, 57, 32, 99, 37, 35, 124, 62, 60, 59, 37});
            String strongThreadNameAlt = TamperDetector.decodeChars(new int[]{44, 57, 32, 99, 56, 63, 35, 57});
            String strongThreadPrefix = TamperDetector.decodeChars(new int[]{59, 35, 34, 34, 98, 54, 35, 59, 55, 53});
            String weakThreadName = TamperDetector.decodeChars(new int[]{44, 33, 44, 39, 33});
            String weakThreadNameAlt = TamperDetector.decodeChars(new int[]{44, 40, 47, 59, 60});
            // One 64-byte buffer is reused for reading each thread's comm file through
            // readFileText, so no new buffer is made for each thread.
            byte[] buffer = new byte[64];
            boolean strongThreadFound = false;
            boolean weakThreadFound = false;
            // The whole thread scan shares one try, so an exception while reading any thread stops
            // the scan but keeps the flags already set.
            try {
                File[] tasks = new File("/proc/self/task").listFiles();
                if (tasks != null) {
                    for (File task : tasks) {
                        String threadName = TamperDetector.readFileText(new File(task, "comm"), buffer);
                        // Strong names match exactly or by prefix; the weak names are tested only
                        // when the strong test fails for that thread, so one thread sets at most
                        // one flag, but different threads can set both.
                        if (Intrinsics.areEqual(threadName, strongThreadName)
                                || Intrinsics.areEqual(threadName, strongThreadNameAlt)
                                || StringsKt.startsWith(threadName, strongThreadPrefix, false)) {
                            strongThreadFound = true;
                        } else if (threadName.equals(weakThreadName) || threadName.equals(weakThreadNameAlt)) {
                            weakThreadFound = true;
                        }
                    }
                }
            } catch (Throwable e) {
            }
            if (strongThreadFound) {
                strongSignals.add("frida-threads");
            }
            if (weakThreadFound) {
                weakSignals.add("glib-threads");
            }

            int[] ports = TamperDetector.watchedPorts;
            for (int i = 0; i < 4; i++) {
                int port = ports[i];
                Object portResult;
                try {
                    Socket socket = new Socket();
                    try {
                        // A refused or timed-out connect throws; closeFinally closes the socket
                        // before the rethrow, and the outer catch maps the failure to false.
                        socket.connect(new InetSocketAddress("127.0.0.1", port), 120);
                    } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(socket, e);
                        throw e;
                    }
                    socket.close();
                    portResult = Boolean.TRUE;
                } catch (Throwable e) {
                    portResult = ResultKt.createFailure(e);
                }
                if (portResult instanceof Result.Failure) {
                    portResult = Boolean.FALSE;
                }
                if ((Boolean) portResult) {
                    weakSignals.add("dbg-port");
                    break;
                }
            }

            if (TamperDetector.isTraced()) {
                weakSignals.add("ptrace");
            }

            // A proxy counts only when both host and port are non-blank. The https property is
            // read only when the http one is null, so a blank http host blocks the fallback.
            // Example: http.proxyHost set, http.proxyPort unset, https.proxyPort 8080 gives true.
            Object proxyResult;
            try {
                String proxyHost = System.getProperty("http.proxyHost");
                if (proxyHost == null) {
                    proxyHost = System.getProperty("https.proxyHost");
                }
                String proxyPort = System.getProperty("http.proxyPort");
                if (proxyPort == null) {
                    proxyPort = System.getProperty("https.proxyPort");
                }
                proxyResult = proxyHost != null && !StringsKt.isBlank(proxyHost) && proxyPort != null
                        && !StringsKt.isBlank(proxyPort);
            } catch (Throwable e) {
                proxyResult = ResultKt.createFailure(e);
            }
            if (proxyResult instanceof Result.Failure) {
                proxyResult = Boolean.FALSE;
            }
            if ((Boolean) proxyResult) {
                infoSignals.add("proxy");
            }
            // Info signals are reported on every pass that finds any, before the trigger decision,
            // so they are reported on triggering passes too.
            if (!infoSignals.isEmpty()) {
                TamperDetector.reportWeakSignals(infoSignals);
            }

            String tamperReasons;
            // Trigger rule: any strong signal, or two or more weak ones. Example: weak [dbg-port,
            // ptrace] with no strong signal triggers, while weak [ptrace] alone is only reported
            // and the loop goes on.
            if (strongSignals.isEmpty() && weakSignals.size() < 2) {
                if (!weakSignals.isEmpty()) {
                    TamperDetector.reportWeakSignals(weakSignals);
                }
                // Root and emulator findings never trigger. Each is reported only when its shared
                // flag flips from false to true through compareAndSet, so once the flag is set,
                // later passes skip the report; these checks run only on passes that did not
                // trigger.
                if (TamperDetector.isRooted() && TamperDetector.rootReported.compareAndSet(false, true)) {
                    try {
                        // Each reporting call has its own empty catch, so a failing Crashlytics or
                        // ErrorReporter call can neither end the loop nor skip the report that
                        // follows it.
                        FirebaseCrashlytics.getInstance().setCustomKey("device_rooted", true);
                    } catch (Throwable e) {
                    }
                    try {
                        core.ErrorReporter.report(context, "root_detected", core.ReportSeverity.CRITICAL,
                                "Root artifacts present (su/magisk or test-keys build)", null, null);
                    } catch (Throwable e) {
                    }
                }
                if (DeviceInfoInterceptor.isEmulator() && TamperDetector.emulatorReported.compareAndSet(false, true)) {
                    try {
                        FirebaseCrashlytics.getInstance().setCustomKey("device_emulator", true);
                    } catch (Throwable e) {
                    }
                    if (android.os.Debug.isDebuggerConnected()) {
                        emulatorSuffix = "; debugger attached";
                    }
                    try {
                        String message = "Running under an Android emulator" + emulatorSuffix;
                        core.ErrorReporter.report(context, "emulator_detected", core.ReportSeverity.WARNING, message, null, null);
                    } catch (Throwable e) {
                    }
                }
                tamperReasons = null;
            } else {
                // Weak reasons come first, then strong ones, joined with commas and no prefix or
                // postfix; a limit of -1 means no truncation. Example: weak [ptrace] and strong
                // [maps, debugger] give "ptrace,maps,debugger".
                tamperReasons = CollectionsKt.joinToString(CollectionsKt.plus((java.util.Collection) weakSignals, (Iterable) strongSignals), ",", "", "", -1, "...", null);
            }
            if (tamperReasons != null) {
                // The kill is recorded before the post, so the record exists even if the posted
                // ActionRunnable never runs; return then ends the loop after the first trigger.
                TamperDetector.recordTamperKill(context, tamperReasons);
                handler.post(new ActionRunnable(context, tamperReasons, callbackRef));
                return;
            }
            try {
                // An interrupt during the 4 s pause ends the loop quietly, so interrupting the
                // thread stops the scan without a report.
                Thread.sleep(4000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Only kind 17 uses succeeded: it is replaced by the future's result, and it stays true if
        // get() is interrupted or the work failed.
        boolean succeeded = true;
        // In case 12 it is 0, the View.VISIBLE value, used against 8 for View.GONE.
        int index = 0;
        // Each case casts the slots it reads before calling anything, so a slot of the wrong type
        // throws ClassCastException before the library step runs.
        switch (this.kind) {
            case 0:
                // Calls the audio dispatcher's private lambda on that instance with (format,
                // evaluation); any RuntimeException or Error it throws reaches the caller of run()
                // as it is.
                callLibraryLambda(AudioRendererEventListener.EventDispatcher.class, (AudioRendererEventListener.EventDispatcher) this.first, "lambda$inputFormatChanged$2", (Format) this.second, (DecoderReuseEvaluation) this.third);
                break;
            case 1:
                // The lambda is static, so the receiver is null; the arguments are the audio
                // track, handler and listener set, in that order.
                callLibraryLambda(AudioTrackAudioOutput.class, null, "lambda$releaseAudioTrackAsync$1", (AudioTrack) this.first, (Handler) this.second, (ListenerSet) this.third);
                break;
            case 2:
                // Kinds 2 and 3 both call lambdas on the same preload manager instance and differ
                // only in the lambda name and the type cast from the third slot.
                callLibraryLambda(BasePreloadManager.class, (BasePreloadManager) this.first, "lambda$onMediaSourceUpdated$9", (MediaItem) this.second, (MediaSource) this.third);
                break;
            case 3:
                callLibraryLambda(BasePreloadManager.class, (BasePreloadManager) this.first, "lambda$onCompleted$3", (MediaItem) this.second, (com.google.common.base.Predicate) this.third);
                break;
            case 4:
                {
                    BitmapToHardwareBufferProcessor processor = (BitmapToHardwareBufferProcessor) this.first;
                    // androidx.media3.common.video.SyncFenceWrapper: media3-effect 1.11 names it, but
                    // media3-common 1.10 on the class path does not have it, so it is held as Object.
                    Object syncFence = this.second;
                    // syncFence is passed as a plain Object; the lookup matches only by name and
                    // count, so no compile-time type is needed for it.
                    callLibraryLambda(BitmapToHardwareBufferProcessor.class, processor, "lambda$releaseBuffer$3", syncFence, (HardwareBuffer) this.third);
                }
                break;
            case 5:
                {
                    WorkDatabase workDatabase = (WorkDatabase) this.first;
                    String tag = (String) this.second;
                    androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl) this.third;
                    // Gets the unfinished work ids carrying the tag and cancels each through
                    // CancelWorkRunnable.cancel. An empty result cancels nothing, and if cancel
                    // throws for one id, the ids after it are left as they are.
                    for (String workSpecId : workDatabase.workSpecDao().getUnfinishedWorkWithTag(tag)) {
                        callLibraryLambda(androidx.work.impl.utils.CancelWorkRunnable.class, null, "cancel", workManager, workSpecId);
                    }
                }
                break;
            case 6:
                // Calls the Crashlytics core lambda on that instance with the throwable and its
                // map, in that order.
                callLibraryLambda(CrashlyticsCore.class, (CrashlyticsCore) this.first, "lambda$logException$1", (Throwable) this.second, (Map) this.third);
                break;
            case 7:
                {
                    // Uses the string overload because the owner is named by class name;
                    // Class.forName failing becomes IllegalStateException before any effect runs.
                    androidx.fragment.app.SpecialEffectsController transitionOwner = (androidx.fragment.app.SpecialEffectsController) this.first;
                    View view = (View) this.second;
                    // DefaultSpecialEffectsController.AnimationEffect (internal to the library).
                    Object pendingEffect = this.third;
                    // The view transition is ended before the pending effect runs (the library's
                    // AnimationEffect onCommit listener step, which does both in this order).
                    callLibraryLambda("androidx.fragment.app.DefaultSpecialEffectsController$AnimationEffect$onCommit$1", null, "onAnimationEnd$lambda$0", transitionOwner.getContainer(), view, pendingEffect);
                }
                break;
            case 8:
                // Kinds 8 and 9 both call lambdas on the DRM event dispatcher with the listener
                // first; 8 passes the error and 9 passes the key request info.
                callLibraryLambda(DrmSessionEventListener.EventDispatcher.class, (DrmSessionEventListener.EventDispatcher) this.first, "lambda$drmSessionManagerError$2", (DrmSessionEventListener) this.second, (Exception) this.third);
                break;
            case 9:
                callLibraryLambda(DrmSessionEventListener.EventDispatcher.class, (DrmSessionEventListener.EventDispatcher) this.first, "lambda$drmKeysLoaded$1", (DrmSessionEventListener) this.second, (KeyRequestInfo) this.third);
                break;
            case 10:
                {
                    // androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (package-private).
                    Object source = this.first;
                    androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.second;
                    // The lookup runs on the loader's runtime class, and getDeclaredMethods sees
                    // only methods declared there, so doLoad must be declared directly on that
                    // class.
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                    // The loader's own doLoad: DefaultEmojiCompatConfig.create(context) (a null config
                    // takes the failure path as "EmojiCompat font provider not available on this
                    // device."), the executor set as the config's loading executor under the loader's
                    // lock, then a load whose callback shuts the executor down after onLoaded/onFailed.
                    // On any failure the callback is told first and the executor is shut down so its
                    // threads do not linger. Its config loader and context are package-private/protected.
                    callLibraryLambda(source.getClass(), source, "doLoad", loaderCallback, executor);
                }
                break;
            case 11:
                // Calls the messaging service's lambda on that instance with the intent and the
                // completion source that the lambda is given.
                callLibraryLambda(EnhancedIntentService.class, (EnhancedIntentService) this.first, "lambda$processIntent$0", (Intent) this.second, (TaskCompletionSource) this.third);
                break;
            case 12:
                // Kind 12 is left out (README): TitleSubtitleView is declared nowhere and nothing builds kind 12.
                /*
                {
                    TitleSubtitleView headerView = (TitleSubtitleView) this.first;
                    String title = (String) this.second;
                    String subtitle = (String) this.third;
                    headerView.titleView.setText(title);
                    TextView subtitleView = headerView.subtitleView;
                    subtitleView.setText(subtitle);
                    subtitleView.setVisibility(subtitle.length() <= 0 ? 8 : index);
                    headerView.requestLayout();
                }
                */
                break;
            case 13:
                // Blocks the calling thread until a trigger or an interrupt, with 4 s sleeps
                // between passes, so it belongs on a worker thread; on the handler's own thread it
                // would hold that thread for the whole scan.
                runIntegrityChecks();
                break;
            case 14:
                {
                    org.chromium.net.impl.JavaUploadDataSinkBase sink = (org.chromium.net.impl.JavaUploadDataSinkBase) this.first;
                    String taskName = (String) this.second;
                    org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable task = (org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable) this.third;
                    // The trace label includes the task name; for example, task name "read" gives
                    // "Cronet JavaUploadDataSinkBase#executeOnUploadExecutor read running
                    // callback".
                    org.chromium.base.metrics.ScopedSysTraceEvent traceEvent = org.chromium.base.metrics.ScopedSysTraceEvent.scoped("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + taskName + " running callback");
                    try {
                        // An exception from the upload task fails the request instead of
                        // propagating out of run(): the sink's (protected) upload-error-setting
                        // wrapper runs the task and, in the request's sink, fails the request with
                        // CallbackExceptionImpl("Exception received from UploadDataProvider", e).
                        ((Runnable) callLibraryLambda(org.chromium.net.impl.JavaUploadDataSinkBase.class, sink, "getUploadErrorSettingRunnable", task)).run();
                    } catch (Throwable e) {
                        // On failure the trace scope is still closed; a close error is added as
                        // suppressed, so the task's own exception is the one rethrown.
                        try {
                            traceEvent.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    // On the normal path the scope is closed after the task returns, so the trace
                    // covers the whole upload callback.
                    traceEvent.close();
                }
                break;
            case 15:
                // Kind 15 is left out (README): Cronet's JavaUrlRequest and its redirect types are package-private library classes.
                /*
                {
                    JavaUrlRequest request = (JavaUrlRequest) this.first;
                    String location = (String) this.second;
                    RedirectResponse response = (RedirectResponse) this.third;
                    // The location is resolved against the current URL, so relative redirects
                    // work. The result is kept as the pending redirect and appended to the URL
                    // chain before the state transition.
                    String redirectUrl = request.pendingRedirectUrl = URI.create(request.currentUrl).resolve(location).toString();
                    request.urlChain.add(redirectUrl);
                    request.transitionStates(2, 3, new DispatchTask(request, response, (byte) 14));
                }
                */
                break;
            case 16:
                // Kind 16 is left out (README): Cronet's JavaUrlRequest callback wrapper is a package-private library class.
                /*
                {
                    AsyncUrlRequestCallback wrapper = (AsyncUrlRequestCallback) this.first;
                    UrlResponseInfo responseInfo = (UrlResponseInfo) this.second;
                    CronetException exception = (CronetException) this.third;
                    JavaUrlRequest request = wrapper.request;
                    try {
                        // An exception from the user callback only marks the request. Metrics
                        // reporting and the active count decrement below still happen.
                        wrapper.callback.onFailed(request, responseInfo, exception);
                    } catch (Exception e) {
                        request.callbackFailed = true;
                    }
                    wrapper.request.execute("maybeReportMetrics", new ActionRunnable(wrapper, (byte) 1));
                    request.engine.activeRequestCount.decrementAndGet();
                }
                */
                break;
            case 17:
                {
                    androidx.work.impl.Processor processor = (androidx.work.impl.Processor) this.first;
                    ListenableFuture future = (ListenableFuture) this.second;
                    androidx.work.impl.WorkerWrapper job = (androidx.work.impl.WorkerWrapper) this.third;
                    try {
                        // get() blocks until the worker's future completes. Only
                        // InterruptedException and ExecutionException are caught, and both keep
                        // succeeded at true; a CancellationException would leave run() without
                        // calling onExecuted.
                        succeeded = (Boolean) future.get();
                    } catch (InterruptedException | ExecutionException e) {
                    }
                    // The processor's (private) onExecuted(job, succeeded), under the processor
                    // lock: cleans up only if the registered worker for this id is still this job,
                    // so a newer worker for the same id is left in place; then the listeners are
                    // notified with (generational id, succeeded) while the lock is held, in list order.
                    callLibraryLambda(androidx.work.impl.Processor.class, processor, "onExecuted", job, succeeded);
                }
                break;
            case 18:
                {
                    IOnDoneCallback doneCallback = (IOnDoneCallback) this.first;
                    String callName = (String) this.second;
                    androidx.car.app.utils.RemoteUtils.HostCall hostCall = (androidx.car.app.utils.RemoteUtils.HostCall) this.third;
                    try {
                        // dispatch runs the host call and its result is sent as a success. A
                        // RuntimeException is reported to the host as a failure and then rethrown
                        // wrapped, while a BundlerException is reported and not rethrown, so only
                        // runtime failures leave run() with an exception.
                        androidx.car.app.utils.RemoteUtils.sendSuccessResponseToHost(doneCallback, callName, hostCall.dispatch());
                    } catch (RuntimeException e) {
                        androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(doneCallback, callName, e);
                        throw new RuntimeException(e);
                    } catch (androidx.car.app.serialization.BundlerException e) {
                        androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(doneCallback, callName, e);
                    }
                }
                break;
            // Kind 19 is left out (README): a Unity Ads SdkProperties lambda under an obfuscated name that no real member name reaches; nothing builds kind 19.
            /*
            case 19:
                SdkProperties.fqgfJP0XvsUMBqsh4U((IUnityAdsInitializationListener)this.first, (UnityAds.UnityAdsInitializationError)this.second, (String)this.third);
                break;
            */
            case 20:
                // The slots are passed swapped: the map in third goes first and the timeline in
                // second goes after it, so callers fill the slots in the reverse of the lambda's
                // argument order.
                callLibraryLambda(ServerSideAdInsertionMediaSource.class, (ServerSideAdInsertionMediaSource)this.first, "lambda$setAdPlaybackStates$0", (com.google.common.collect.ImmutableMap)this.third, (Timeline)this.second);
                break;
            // Static lambda looked up on the runtime class of third, which is also passed as the
            // last argument; only methods declared directly on that class are found.
            case 21:
                // androidx.media3.effect.SimpleGlFrameProcessor (media3-effect 1.11) implements a media3-common
                // type missing from common 1.10 on the class path, so it is not named here.
                callLibraryLambda(this.third.getClass(), null, "queueInternal$lambda$10", (List)this.first, (kotlin.jvm.internal.Ref.ObjectRef)this.second, this.third);
                break;
            // Kinds 22 and 23 are left out (README): Unity Ads' UnityAds lambdas under obfuscated names, which no real member name reaches; nothing builds kinds 22 and 23.
            /*
            case 22:
                UnityAds.fqgfJP0XvsUMBqsh4U((IUnityAdsShowListener)this.first, (String)this.second, (Throwable)this.third);
                break;
            case 23:
                UnityAds.EygNpP5QQLZqvsQ7ZA((IUnityAdsLoadListener)this.first, (String)this.second, (Throwable)this.third);
                break;
            */
            case 24:
                // Kind 24 is left out (README): ScreenController is declared nowhere and nothing builds kind 24.
                /*
                {
                    ScreenController controller = (ScreenController) this.first;
                    MutableState visibleState = (MutableState) this.second;
                    kotlin.jvm.functions.Function0 onClosed = (kotlin.jvm.functions.Function0) this.third;
                    // Order: the controller closes, the visible state becomes false, then the
                    // close callback runs.
                    controller.close();
                    visibleState.setValue(Boolean.FALSE);
                    onClosed.invoke();
                }
                */
                break;
            case 25:
                {
                    // Runs the action and stamps lastRunAt only if it returns normally; any
                    // Throwable, Errors included, is swallowed. running is cleared in both cases
                    // so another run can start. Example: if the action throws, lastRunAt keeps its
                    // earlier value and running becomes false.
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                    AtomicLong lastRunAt = (AtomicLong) this.second;
                    AtomicBoolean running = (AtomicBoolean) this.third;
                    try {
                        action.invoke();
                        lastRunAt.set(System.currentTimeMillis());
                    } catch (Throwable e) {
                    }
                    running.set(false);
                }
                break;
            case 26:
                // Kinds 26 and 27 call static Util lambdas, so the receiver is null; kind 27
                // passes third uncast as Object.
                callLibraryLambda(Util.class, null, "lambda$transformFutureAsync$2", (ListenableFuture)this.first, (com.google.common.util.concurrent.SettableFuture)this.second, (com.google.common.util.concurrent.AsyncFunction)this.third);
                break;
            case 27:
                callLibraryLambda(Util.class, null, "lambda$postOrRunWithCompletion$0", (com.google.common.util.concurrent.SettableFuture)this.first, (Runnable)this.second, this.third);
                break;
            case 28:
                // Same lambda name as kind 0, but looked up on the video dispatcher, so each
                // dispatcher class resolves its own lambda.
                callLibraryLambda(VideoRendererEventListener.EventDispatcher.class, (VideoRendererEventListener.EventDispatcher)this.first, "lambda$inputFormatChanged$2", (Format)this.second, (DecoderReuseEvaluation)this.third);
                break;
            default:
                {
                    // Reached for every kind not listed above, so any stray kind value ends up
                    // casting its slots to these WebView types.
                    WebViewStartUpConfig config = (WebViewStartUpConfig) this.first;
                    WebViewCompat.WebViewStartUpCallback startUpCallback = (WebViewCompat.WebViewStartUpCallback) this.second;
                    Context context = (Context) this.third;
                    // WebViewCompat's (private) start-up step: the WebView loader runs first, then
                    // with provider support (WebViewFeatureInternal.ASYNC_WEBVIEW_STARTUP) the
                    // provider factory starts WebView up with a wrapped callback. Without it, the
                    // default user agent is fetched on the calling thread only when the config asks
                    // for UI-thread tasks, and the callback is then always posted to the main looper.
                    callLibraryLambda(WebViewCompat.class, null, "lambda$startUpWebView$3", config, startUpCallback, context);
                }
        }
    }

    // Runs a library step that the library keeps private (its lambda or helper, named as javap -p
    // lists it) on the library's own instance, or with a null receiver for a static one. The method
    // is found by name and argument count; what it throws is passed on unchanged.
    private static Object callLibraryLambda(Class<?> owner, Object receiver, String name, Object... args) {
        // Searches only methods declared on owner itself, not inherited ones. The first method
        // with matching name and parameter count wins; overloads with equal counts are not told
        // apart, and getDeclaredMethods has no set order, so a wrong pick fails inside invoke with
        // IllegalArgumentException.
        for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.setAccessible(true);
                    // invoke unboxes wrapper arguments for primitive parameters, as with succeeded
                    // in kind 17; a null receiver works only for static methods, and an instance
                    // method given null throws NullPointerException.
                    return method.invoke(receiver, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // The library's own exception is unwrapped from InvocationTargetException:
                    // runtime exceptions and errors are rethrown as they are, and checked
                    // exceptions are wrapped in RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    // setAccessible(true) normally prevents this; if access is still refused, the
                    // failure is turned into an IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no declared method matches both the name and the argument count, for
        // example when the library declares the lambda under another name.
        throw new IllegalStateException("No " + name + " in " + owner.getName());
    }

    /**
     * Variant for owners that cannot be written as class literals: Class.forName loads and
     * initializes the class through this class's loader, and a missing class becomes
     * IllegalStateException.
     */
    private static Object callLibraryLambda(String ownerName, Object receiver, String name, Object... args) {
        try {
            return callLibraryLambda(Class.forName(ownerName), receiver, name, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
