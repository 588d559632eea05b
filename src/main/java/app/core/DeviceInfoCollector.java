/*
 * Gathers hardware, software and display facts about the running Android device and packs them
 * into two results: a DeviceInfo2 snapshot and a LoginRequest that carries the user's credentials
 * next to a device profile. buildReport calls buildDeviceInfo first and reuses its RAM, display,
 * IP and connectivity fields, then probes codecs, DRM schemes, HDR types, storage and the vendor
 * skin itself. Chip naming goes through getSocName, which tries several sources in a fixed order
 * and passes raw codes through mapChipsetName to get display names. getSystemProperty is the
 * shared reader for vendor build properties, and many probes swallow exceptions and substitute
 * fixed fallback strings instead of failing.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

/**
 * Holds only the Context and two lazily computed values, so one instance can serve repeated
 * snapshots; every device query happens when a method is called, not at construction.
 */
public final class DeviceInfoCollector {

    /**
     * Source of every system service, content resolver, package manager and display lookup in the
     * instance methods; buildDeviceInfo also takes its application context for the Wi-Fi service.
     */
    public final Context context;

    /**
     * Kotlin lazy wrapper around readWidevineDrmInfo; the DRM read runs once, on the first
     * getValue in buildDeviceInfo, and later snapshots reuse that result.
     */
    public final Lazy deviceInfoLazy;

    /**
     * Lazy value built from DispatchingFunction2 with this collector and the byte 2; as with any
     * Kotlin lazy, the function runs at most once, on the first getValue.
     */
    public final Lazy socLazy;

    /**
     * Only stores references; neither lazy runs here, so constructing the collector performs no
     * device queries.
     */
    public DeviceInfoCollector(Context context) {
        this.context = context;
        this.deviceInfoLazy = LazyKt.lazy(() -> DrmInfoScreenKt.readWidevineDrmInfo());
        this.socLazy = LazyKt.lazy(new DispatchingFunction2(this, (byte) 2));
    }

    /**
     * Produces a chip label by trying sources in order and returning on the first usable one:
     * Build.SOC_MODEL on API 31+, the Hardware line of /proc/cpuinfo, a list of vendor properties,
     * Build.BOARD, and finally Build.HARDWARE itself. The SOC model, property and board candidates
     * go through mapChipsetName, and the hardware string is appended in parentheses. Example:
     * SOC_MODEL "SM8650" with HARDWARE "qcom" yields "Snapdragon 8 Gen 3 (qcom)".
     */
    public static String getSocName() {
        // Build.HARDWARE is both the last-resort label and the parenthesised suffix on most
        // returned values.
        String str = Build.HARDWARE;
        // Build.SOC_MODEL and SOC_MANUFACTURER exist only from API 31; older devices go straight
        // to /proc/cpuinfo.
        if (Build.VERSION.SDK_INT >= 31) {
            String SOC_MODEL = Build.SOC_MODEL;
            // getClass serves as a null check: a null field would throw NullPointerException out
            // of this method, since this part is outside any try.
            SOC_MODEL.getClass();
            String SOC_MANUFACTURER = Build.SOC_MANUFACTURER;
            SOC_MANUFACTURER.getClass();
            // The literal "unknown" and blank values count as absent, so the method falls through
            // to cpuinfo rather than returning them.
            if (!SOC_MODEL.equals("unknown") && !StringsKt.isBlank(SOC_MODEL)) {
                str.getClass();
                // The manufacturer lets mapChipsetName choose a family prefix for codes missing
                // from its tables; a model absent from every table with a manufacturer containing
                // "Qualcomm" comes back as "Snapdragon " plus the model.
                String strMapChipsetName = mapChipsetName(SOC_MODEL, SOC_MANUFACTURER);
                if (strMapChipsetName != null) {
                    return BuildHelpers.concatFour(strMapChipsetName, " (", str, ")");
                }
                // When mapping fails and no manufacturer is known, the raw model is shown with the
                // hardware suffix.
                if (SOC_MANUFACTURER.equals("unknown") || StringsKt.isBlank(SOC_MANUFACTURER)) {
                    return BuildHelpers.concatFour(SOC_MODEL, " (", str, ")");
                }
                // Otherwise manufacturer and model are both shown: manufacturer, a space, model,
                // then the hardware string in parentheses.
                return BuildHelpers.buildFive(SOC_MANUFACTURER, " ", SOC_MODEL, " (", str).append(")").toString();
            }
        }
        // Stays null unless a non-blank Hardware value is read; any I/O failure is swallowed and
        // leaves it null.
        String str2 = null;
        try {
            // The file is read as UTF-8 text through an 8192-character buffer, line by line, and
            // only as far as the first Hardware line.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/cpuinfo")), Charsets.UTF_8), 8192);
            String str3;
            try {
                Iterator it = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator();
                // First line of /proc/cpuinfo starting with "Hardware"
                str3 = null;
                // Stops at the first match; if no line matches, str3 stays null and the property
                // list is tried next.
                while (it.hasNext()) {
                    String next = (String) it.next();
                    // Case-insensitive prefix test, so "hardware" and "HARDWARE" lines also match.
                    if (StringsKt.startsWith(next, "Hardware", true)) {
                        str3 = next;
                        break;
                    }
                }
                // Keeps the text after the first colon, trimmed; a line with no colon keeps the
                // whole line. Example: "Hardware\t: ABC 123" becomes "ABC 123". A blank result is
                // turned back into null so the next source is tried.
                if (str3 != null && (str3 = StringsKt.trim(StringsKt.substringAfter(str3, ":", str3)).toString()) != null && StringsKt.isBlank(str3)) {
                    str3 = null;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // The normal path closes the reader explicitly after the loop, since the read is not
            // inside try-with-resources.
            bufferedReader.close();
            str2 = str3;
        } catch (Exception unused) {
        }
        // The cpuinfo text is used verbatim, without mapChipsetName, and gets the hardware suffix
        // only when it differs from HARDWARE ignoring case. Example: "abc" with HARDWARE "ABC"
        // returns just "abc".
        if (str2 != null) {
            return !str2.equalsIgnoreCase(str) ? BuildHelpers.concatFour(str2, " (", str, ")") : str2;
        }
        // Vendor properties are tried in this order and the first usable one wins, so a device
        // setting both ro.hardware.chipname and ro.board.platform reports the former.
        Iterator<String> it2 = CollectionsKt.listOf("ro.hardware.chipname", "ro.vendor.qti.soc_name", "ro.vendor.qti.soc_model", "ro.soc.model", "ro.soc.manufacturer", "ro.board.platform", "ro.mediatek.platform", "ro.hardware.soc").iterator();
        while (it2.hasNext()) {
            String systemProperty = getSystemProperty(it2.next());
            // A property is usable only when present, non-blank, not "unknown" and not a repeat of
            // HARDWARE; no manufacturer is passed to mapChipsetName here, so only code prefixes
            // and HARDWARE steer its guess.
            if (systemProperty != null && !StringsKt.isBlank(systemProperty) && !systemProperty.equalsIgnoreCase(str) && !systemProperty.equals("unknown")) {
                str.getClass();
                String strMapChipsetName2 = mapChipsetName(systemProperty, null);
                if (strMapChipsetName2 != null) {
                    return BuildHelpers.concatFour(strMapChipsetName2, " (", str, ")");
                }
                // Unmapped property values are still returned raw with the suffix rather than
                // falling through to later sources.
                return BuildHelpers.concatFour(systemProperty, " (", str, ")");
            }
        }
        // Build.BOARD is the last source before HARDWARE itself and is filtered by the same rules
        // as the properties.
        String BOARD = Build.BOARD;
        BOARD.getClass();
        if (!StringsKt.isBlank(BOARD) && !BOARD.equalsIgnoreCase(str) && !BOARD.equals("unknown")) {
            str.getClass();
            String strMapChipsetName3 = mapChipsetName(BOARD, null);
            if (strMapChipsetName3 != null) {
                return BuildHelpers.concatFour(strMapChipsetName3, " (", str, ")");
            }
            return BuildHelpers.concatFour(BOARD, " (", str, ")");
        }
        str.getClass();
        // Final fallback: only the values listed below get a longer label, and any other HARDWARE
        // value is returned unchanged. Locale.ROOT keeps the lowercase conversion independent of
        // the device language.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        switch (lowerCase) {
            case "exynos":
                // Example: HARDWARE "exynos" becomes the Exynos label with "exynos" in
                // parentheses.
                str = BuildHelpers.joinThree("Samsung Exynos (", str, ")");
                break;
            case "mt6735":
            case "mt6737":
            case "mt6739":
            case "mt6750":
            case "mt6753":
            case "mt6755":
            case "mt6757":
            case "mt6758":
            case "mt6761":
            case "mt6762":
            case "mt6763":
            case "mt6765":
            case "mt6768":
            case "mt6769":
            case "mt6771":
            case "mt6779":
            case "mt6785":
            case "mt6789":
            case "mt6833":
            case "mt6853":
            case "mt6873":
            case "mt6875":
            case "mt6877":
            case "mt6878":
            case "mt6883":
            case "mt6885":
            case "mt6886":
            case "mt6889":
            case "mt6891":
            case "mt6893":
            case "mt6895":
            case "mt6896":
            case "mt6983":
            case "mt6985":
            case "mt6989":
            case "mt6991":
                // mapChipsetName uppercases internally, so "mt6893" resolves through the MT table;
                // a listed code missing from that table, such as "mt6735", still starts with MT
                // and comes back with the MediaTek family prefix.
                String strMapChipsetName4 = mapChipsetName(str, "Mediatek");
                if (strMapChipsetName4 == null) {
                    strMapChipsetName4 = "MediaTek ".concat(str);
                }
                str = strMapChipsetName4;
                break;
            case "qcom":
                // The bare "qcom" value is wrapped in the Qualcomm label with the raw value in
                // parentheses.
                str = BuildHelpers.joinThree("Qualcomm (", str, ")");
                break;
        }
        return str;
    }

    /**
     * Returns one of three status lines: available with the DRM version property, not supported
     * when the scheme check fails, or not available when any call throws. A MediaDrm session is
     * opened only to read the version property and is released before the available line is
     * returned.
     */
    public static String getWidevineStatus() {
        try {
            // Widevine DRM scheme
            UUID uuidFromString = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
            if (MediaDrm.isCryptoSchemeSupported(uuidFromString)) {
                MediaDrm mediaDrm = new MediaDrm(uuidFromString);
                // A null version would make getClass throw, which lands in the catch and reports
                // Not Available.
                String propertyString = mediaDrm.getPropertyString("version");
                propertyString.getClass();
                mediaDrm.release();
                return "Widevine CDM: Available (Version: " + propertyString + ")";
            }
            return "Widevine CDM: Not Supported";
        } catch (Exception unused) {
            return "Widevine CDM: Not Available";
        }
    }

    // Reads a system property through the hidden android.os.SystemProperties API; null when missing or blank
    public static String getSystemProperty(String key) {
        // Reflection is needed because SystemProperties is not part of the public SDK; any
        // reflection failure, such as the class or method being unavailable, lands in the catch
        // and yields null.
        try {
            // get is static, so invoke gets a null receiver; the single-argument overload takes
            // only the key.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            // Non-String results count as absent too, so callers only ever see a non-blank String
            // or null.
            String str = value instanceof String ? (String) value : null;
            if (str != null && !StringsKt.isBlank(str)) {
                return str;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Reads the android_id setting from Settings.Secure. If it is null, getClass throws inside the
     * try, the catch repeats the lookup, and a second null escapes as NullPointerException.
     */
    public final String getAndroidId() {
        String string;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                Context context = this.context;
                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                string.getClass();
            } else {
                Context context2 = this.context;
                string = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                string.getClass();
            }
            return string;
        } catch (Exception unused) {
            Context context3 = this.context;
            String string2 = Settings.Secure.getString(context3.getContentResolver(), "android_id");
            string2.getClass();
            return string2;
        }
    }

    /**
     * Total RAM in bytes from ActivityManager.MemoryInfo.totalMem; nothing here catches
     * exceptions, so a failed service lookup propagates to the caller.
     */
    public final long getTotalMemory() {
        // getClass doubles as a null check, so a missing activity service throws here instead of
        // at the cast.
        Object systemService = this.context.getSystemService("activity");
        systemService.getClass();
        ActivityManager activityManager = (ActivityManager) systemService;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Takes one snapshot of device facts: identity strings, chip and ABI lists, memory figures,
     * HDR and screen metrics, DRM info from the lazy field, audio and connectivity feature flags,
     * a user-agent string, the first IPv4 address and the Android ID. The constructor arguments
     * are positional, so their order must match DeviceInfo2's parameters; buildReport later reads
     * totalRam, availableRam, displayInfo, connectivity and internalIP from the result.
     */
    public final DeviceInfo2 buildDeviceInfo() {
        String strJoinWithSpace = HashUtils.joinWithSpace(Build.MANUFACTURER, " ", Build.MODEL);
        // Example: release "14" on API 34 gives "Android 14 (API 34)".
        String str3 = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        Build.FINGERPRINT.getClass();
        // A null radio version is replaced by "Unknown" so the snapshot always carries a string.
        String radioVersion = Build.getRadioVersion();
        String ipAddress = "Unknown";
        if (radioVersion == null) {
            radioVersion = "Unknown";
        }
        // Only the OpenGL ES version is reported, not a GPU model; the label stays "Unknown GPU"
        // if the service lookup throws.
        String gpu = "Unknown GPU";
        try {
            Object systemService = this.context.getSystemService("activity");
            systemService.getClass();
            // getGlEsVersion returns a dotted version string, so the result reads like "OpenGL ES
            // 3.2".
            gpu = "OpenGL ES " + ((ActivityManager) systemService).getDeviceConfigurationInfo().getGlEsVersion();
        } catch (Exception unused) {
        }
        // Not wrapped in a try, so a NullPointerException from getSocName's API 31 branch
        // propagates out of this method.
        String soc = getSocName();
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        supportedAbis.getClass();
        // A limit of -1 joins every ABI, so the "..." truncation marker never appears; e.g.
        // ["arm64-v8a", "armeabi-v7a"] gives "arm64-v8a, armeabi-v7a".
        String strJoinToString = ArraysKt.joinToString(supportedAbis, ", ", "", "", -1, "...", null);
        // Counts processors available to the JVM at this moment, which can be fewer than the
        // physical cores.
        int iAvailableProcessors = Runtime.getRuntime().availableProcessors();
        long totalMemory = getTotalMemory();
        Object systemService2 = this.context.getSystemService("activity");
        systemService2.getClass();
        ActivityManager activityManager = (ActivityManager) systemService2;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Each memory figure comes from a fresh getMemoryInfo call, so available, used and
        // percentage values are separate snapshots and may not add up exactly.
        long j = memoryInfo.availMem;
        long jTotalMemory = getTotalMemory();
        Object systemService3 = this.context.getSystemService("activity");
        systemService3.getClass();
        ActivityManager activityManager2 = (ActivityManager) systemService3;
        ActivityManager.MemoryInfo memoryInfo2 = new ActivityManager.MemoryInfo();
        activityManager2.getMemoryInfo(memoryInfo2);
        // Used RAM = total minus available; e.g. 8,000,000,000 total and 2,000,000,000 available
        // gives 6,000,000,000.
        long j2 = jTotalMemory - memoryInfo2.availMem;
        long totalMemory2 = getTotalMemory();
        long totalMemory3 = getTotalMemory();
        Object systemService4 = this.context.getSystemService("activity");
        systemService4.getClass();
        ActivityManager activityManager3 = (ActivityManager) systemService4;
        ActivityManager.MemoryInfo memoryInfo3 = new ActivityManager.MemoryInfo();
        activityManager3.getMemoryInfo(memoryInfo3);
        long j3 = totalMemory3 - memoryInfo3.availMem;
        // Percentage of RAM in use, guarded so a zero total yields 0 instead of dividing by zero;
        // the figures above give 6e9 / 8e9 × 100 = 75.0.
        float f = totalMemory2 > 0 ? ((float) j3 / totalMemory2) * 100.0f : 0.0f;
        Object systemService5 = this.context.getSystemService("activity");
        systemService5.getClass();
        ActivityManager activityManager4 = (ActivityManager) systemService5;
        ActivityManager.MemoryInfo memoryInfo4 = new ActivityManager.MemoryInfo();
        activityManager4.getMemoryInfo(memoryInfo4);
        // lowMemory is the system's current low-memory flag; the threshold read next is the
        // available-memory level at which the system considers memory low.
        boolean z = memoryInfo4.lowMemory;
        Object systemService6 = this.context.getSystemService("activity");
        systemService6.getClass();
        ActivityManager activityManager5 = (ActivityManager) systemService6;
        ActivityManager.MemoryInfo memoryInfo5 = new ActivityManager.MemoryInfo();
        activityManager5.getMemoryInfo(memoryInfo5);
        long j4 = memoryInfo5.threshold;
        // Keeps this text if the HDR probe throws; the inner catch swallows only HDR errors, so
        // screen metrics are still attempted.
        String hdrSupport = "HDR Detection Failed";
        DisplayInfo displayInfo;
        try {
            try {
                Object systemService7 = this.context.getSystemService("window");
                systemService7.getClass();
                WindowManager windowManager = (WindowManager) systemService7;
                // API 30+ uses Context.getDisplay and older releases
                // WindowManager.getDefaultDisplay; a null display or null capabilities is reported
                // as no HDR support.
                Display display = Build.VERSION.SDK_INT >= 30 ? this.context.getDisplay() : windowManager.getDefaultDisplay();
                Display.HdrCapabilities hdrCapabilities = display != null ? display.getHdrCapabilities() : null;
                if (hdrCapabilities != null) {
                    if (hdrCapabilities.getSupportedHdrTypes().length == 0) {
                        hdrSupport = "No HDR Support";
                    } else {
                        int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
                        supportedHdrTypes.getClass();
                        // Type codes are mapped to names, and unknown codes become "HDR Type n";
                        // e.g. [2, 3] gives "HDR10, HLG".
                        hdrSupport = ArraysKt.joinToString(supportedHdrTypes, ", ", "", "", -1, "...", (Function1<Integer, CharSequence>) type -> type != 1 ? type != 2 ? type != 3 ? type != 4 ? "HDR Type " + type : "HDR10+" : "HLG" : "HDR10" : "Dolby Vision");
                    }
                } else {
                    hdrSupport = "No HDR Support";
                }
            } catch (Exception unused2) {
            }
            // The display is looked up again; an exception anywhere from here to the DisplayInfo
            // constructor jumps to the outer catch and yields "Unknown" values with density 1.0
            // and no touchscreen.
            Object systemService8 = this.context.getSystemService("window");
            systemService8.getClass();
            WindowManager windowManager2 = (WindowManager) systemService8;
            Display display2 = Build.VERSION.SDK_INT >= 30 ? this.context.getDisplay() : windowManager2.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // getRealMetrics on API 30+ measures the full display; older releases use getMetrics,
            // which may exclude areas taken by system decoration. With a null display the metrics
            // keep their zero defaults, giving "0x0".
            if (Build.VERSION.SDK_INT >= 30) {
                if (display2 != null) {
                    display2.getRealMetrics(displayMetrics);
                }
            } else if (display2 != null) {
                display2.getMetrics(displayMetrics);
            }
            int i = displayMetrics.widthPixels;
            int i2 = displayMetrics.heightPixels;
            // The first two DisplayInfo arguments are both width x height, e.g. "1080x2400";
            // density is the scale factor relative to 160 dpi, and touchscreen comes from the
            // system feature flag.
            displayInfo = new DisplayInfo(i + "x" + i2, displayMetrics.widthPixels + "x" + displayMetrics.heightPixels, displayMetrics.density, this.context.getPackageManager().hasSystemFeature("android.hardware.touchscreen"));
        } catch (Exception unused3) {
            displayInfo = new DisplayInfo("Unknown", "Unknown", 1.0f, false);
        }
        // The cast expects deviceInfoLazy to yield a DrmInfo; any other type throws
        // ClassCastException here.
        DrmInfo value = (DrmInfo) this.deviceInfoLazy.getValue();
        // getClass makes a missing audio service throw here; nothing in this method catches that.
        Object systemService9 = this.context.getSystemService("audio");
        systemService9.getClass();
        AudioManager audioManager = (AudioManager) systemService9;
        // Microphone, low-latency and pro-audio support come from package manager feature flags
        // rather than from probing audio devices.
        AudioDeviceCapabilities audioDeviceCapabilities = new AudioDeviceCapabilities(this.context.getPackageManager().hasSystemFeature("android.hardware.microphone"), this.context.getPackageManager().hasSystemFeature("android.hardware.audio.low_latency"), this.context.getPackageManager().hasSystemFeature("android.hardware.audio.pro"));
        Object systemService10 = this.context.getSystemService("connectivity");
        systemService10.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService10;
        // WifiManager is taken from the application context so the service is not tied to an
        // activity context.
        Object systemService11 = this.context.getApplicationContext().getSystemService("wifi");
        systemService11.getClass();
        WifiManager wifiManager = (WifiManager) systemService11;
        // Wi-Fi state is read live from WifiManager, while the Wi-Fi Direct and Bluetooth entries
        // are feature flags showing hardware support, not whether they are switched on.
        ConnectivityInfo connectivityInfo = new ConnectivityInfo(wifiManager.isWifiEnabled(), this.context.getPackageManager().hasSystemFeature("android.hardware.wifi.direct"), wifiManager.isWifiEnabled(), this.context.getPackageManager().hasSystemFeature("android.hardware.bluetooth"));
        // Falls back to "1.0" when the package lookup throws or versionName is null.
        String appVersion = "1.0";
        try {
            String str4 = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            if (str4 != null) {
                appVersion = str4;
            }
        } catch (Exception unused4) {
        }
        String str5 = Build.MODEL;
        String str6 = Build.VERSION.RELEASE;
        // Builds a user-agent style string of the form "<app>/<version> (<model>; Android
        // <release>)"; e.g. version "2.3", model "X1" and release "14" end in "/2.3 (X1; Android
        // 14)".
        String strConcatThree = BuildHelpers.concatThree(BuildHelpers.buildFive("StreamBox+ Android App/", appVersion, " (", str5, "; Android "), str6, ")");
        // First non-loopback IPv4 address
        try {
            // Walks interfaces and their addresses in enumeration order and stops at the first
            // non-loopback address whose text has no colon, which excludes IPv6; the loop2 label
            // breaks out of both loops at once.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            networkInterfaces.getClass();
            loop2:
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                inetAddresses.getClass();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddressNextElement = inetAddresses.nextElement();
                    // Loopback addresses are skipped so the reported address belongs to a real
                    // interface.
                    if (!inetAddressNextElement.isLoopbackAddress()) {
                        String candidateAddress = inetAddressNextElement.getHostAddress();
                        if (candidateAddress != null && !StringsKt.contains(candidateAddress, ":", false)) {
                            String hostAddress = inetAddressNextElement.getHostAddress();
                            if (hostAddress != null) {
                                ipAddress = hostAddress;
                            }
                            break loop2;
                        }
                    }
                }
            }
        } catch (Exception unused5) {
        }
        // getAndroidId runs last and is not wrapped, so a NullPointerException from it propagates
        // out of this method.
        return new DeviceInfo2(strJoinWithSpace, str3, radioVersion, gpu, soc, strJoinToString, iAvailableProcessors, totalMemory, j, j2, f, z, j4, hdrSupport, displayInfo, value, audioDeviceCapabilities, connectivityInfo, strConcatThree, ipAddress, getAndroidId());
    }

    /**
     * Builds the login payload: credentials and the push token pass through unchanged, a device
     * profile and capability lists are assembled, and the hardware and display sections reuse the
     * buildDeviceInfo snapshot taken first. The device type and skin label are sent both inside
     * nested objects and as top-level fields.
     */
    public final LoginRequest buildReport(String username, String password, String fcmToken) {
        String str;
        String str2;
        List list;
        String version;
        String strConcatThree;
        List list2;
        // getClass acts as a null check, so null credentials throw NullPointerException before any
        // probing starts.
        username.getClass();
        password.getClass();
        DeviceInfo2 deviceInfo2BuildDeviceInfo = buildDeviceInfo();
        // Device type is "tv" when the UI mode type under mask 0x0f equals 4
        // (Configuration.UI_MODE_TYPE_TELEVISION) or leanback is present; otherwise "tablet" for
        // screen size class 3 or above (large, xlarge), "mobile" when telephony exists, else
        // "other". A large-screen phone with telephony is classed as tablet because size is tested
        // first.
        if ((this.context.getResources().getConfiguration().uiMode & 15) != 4 && !this.context.getPackageManager().hasSystemFeature("android.software.leanback")) {
            str = (this.context.getResources().getConfiguration().screenLayout & 15) >= 3 ? "tablet" : this.context.getPackageManager().hasSystemFeature("android.hardware.telephony") ? "mobile" : "other";
        } else {
            str = "tv";
        }
        // Skin detection is one long if/else chain over vendor build properties; the first match
        // wins, so a device setting properties for two skins gets whichever test comes first. Any
        // exception falls back to AOSP.
        DeviceSkin osInfo;
        try {
            detection:
            {
                // HarmonyOS is tested before EMUI, so a device exposing both version properties
                // reports HarmonyOS.
                String systemProperty = getSystemProperty("hw_sc.build.platform.version");
                if (systemProperty == null) {
                    systemProperty = getSystemProperty("ro.build.version.harmonyos");
                }
                if (systemProperty != null && !StringsKt.isBlank(systemProperty)) {
                    osInfo = new DeviceSkin("HarmonyOS", systemProperty);
                } else {
                    String systemProperty2 = getSystemProperty("ro.build.display.id");
                    if (systemProperty2 != null && StringsKt.contains(systemProperty2, "HarmonyOS", true)) {
                        // Flags 66 = CASE_INSENSITIVE (2) | UNICODE_CASE (64). The greedy .*
                        // removes everything up to the last "HarmonyOS" and the spaces after it,
                        // so "ABC-AL00 HarmonyOS 3.0" becomes "3.0"; a blank remainder becomes a
                        // null version.
                        Pattern patternCompile = Pattern.compile(".*HarmonyOS\\s*", 66);
                        patternCompile.getClass();
                        str2 = StringsKt.trim(patternCompile.matcher(systemProperty2).replaceAll("")).toString();
                        if (StringsKt.isBlank(str2)) {
                            str2 = null;
                        }
                        osInfo = new DeviceSkin("HarmonyOS", str2);
                    } else {
                        String systemProperty3 = getSystemProperty("ro.build.version.emui");
                        if (systemProperty3 != null && !StringsKt.isBlank(systemProperty3)) {
                            // Strips the EmotionUI_ or EMUI_ prefix, case-sensitively, so
                            // "EmotionUI_14.2.0" gives "14.2.0"; if nothing is left the raw
                            // property is kept.
                            String strTrim = StringsKt.trim(StringsKt.replace(StringsKt.replace(systemProperty3, "EmotionUI_", "", false), "EMUI_", "", false)).toString();
                            version = StringsKt.isBlank(strTrim) ? systemProperty3 : strTrim;
                            osInfo = new DeviceSkin("EMUI", version);
                        } else {
                            String systemProperty4 = getSystemProperty("ro.build.version.magic");
                            if (systemProperty4 != null && !StringsKt.isBlank(systemProperty4)) {
                                osInfo = new DeviceSkin("MagicOS", systemProperty4);
                            } else {
                                String systemProperty5 = getSystemProperty("ro.build.version.magicui");
                                if (systemProperty5 != null && !StringsKt.isBlank(systemProperty5)) {
                                    osInfo = new DeviceSkin("Magic UI", systemProperty5);
                                } else {
                                    // The ro.mi.os keys take precedence over the ro.miui keys, for
                                    // both the name and the code.
                                    String systemProperty6 = getSystemProperty("ro.mi.os.version.name");
                                    if (systemProperty6 == null) {
                                        systemProperty6 = getSystemProperty("ro.miui.ui.version.name");
                                    }
                                    String systemProperty7 = getSystemProperty("ro.mi.os.version.code");
                                    if (systemProperty7 == null) {
                                        systemProperty7 = getSystemProperty("ro.miui.ui.version.code");
                                    }
                                    if (systemProperty6 != null && !StringsKt.isBlank(systemProperty6)) {
                                        // Labelled HyperOS when the incremental key exists or the
                                        // name contains "OS" in any case, otherwise MIUI; the
                                        // version is the code when present, else the name. E.g.
                                        // name "V14" with no code and no incremental key gives
                                        // MIUI with version "V14".
                                        osInfo = new DeviceSkin((getSystemProperty("ro.mi.os.version.incremental") != null || StringsKt.contains(systemProperty6, "OS", true)) ? "HyperOS" : "MIUI", systemProperty7 != null ? systemProperty7 : systemProperty6);
                                    } else {
                                        String systemProperty8 = getSystemProperty("ro.blackshark.os.version");
                                        if (systemProperty8 != null && !StringsKt.isBlank(systemProperty8)) {
                                            osInfo = new DeviceSkin("JOYUI", systemProperty8);
                                        } else {
                                            String systemProperty9 = getSystemProperty("ro.build.version.oneui");
                                            if (systemProperty9 != null && !StringsKt.isBlank(systemProperty9)) {
                                                // Numeric One UI versions such as 60100 become "6.1"
                                                Long longOrNull = StringsKt.toLongOrNull(systemProperty9);
                                                if (longOrNull != null) {
                                                    long jLongValue = longOrNull.longValue();
                                                    // Only values above 9999 are reformatted: major = n
                                                    // / 10000, minor = (n % 10000) / 100, so 50000 gives
                                                    // "5.0"; non-numeric or shorter values are kept as
                                                    // read.
                                                    if (jLongValue > 9999) {
                                                        systemProperty9 = (jLongValue / 10000) + "." + ((jLongValue % 10000) / 100);
                                                    }
                                                }
                                                osInfo = new DeviceSkin("One UI", systemProperty9);
                                            } else {
                                                // ColorOS is recognised from the oplusrom or
                                                // oplus.version keys, then from the opporom key
                                                // below; both paths give the same label.
                                                String systemProperty10 = getSystemProperty("ro.build.version.oplusrom");
                                                if (systemProperty10 == null) {
                                                    systemProperty10 = getSystemProperty("ro.oplus.version");
                                                }
                                                if (systemProperty10 != null && !StringsKt.isBlank(systemProperty10)) {
                                                    osInfo = new DeviceSkin("ColorOS", systemProperty10);
                                                } else {
                                                    String systemProperty11 = getSystemProperty("ro.build.version.opporom");
                                                    if (systemProperty11 != null && !StringsKt.isBlank(systemProperty11)) {
                                                        osInfo = new DeviceSkin("ColorOS", systemProperty11);
                                                    } else {
                                                        // The generic ro.build.version.ota key is a fallback
                                                        // here, so any device that sets it and matched no
                                                        // earlier skin is labelled OxygenOS.
                                                        String systemProperty12 = getSystemProperty("ro.oxygen.version");
                                                        if (systemProperty12 == null) {
                                                            systemProperty12 = getSystemProperty("ro.build.version.ota");
                                                        }
                                                        if (systemProperty12 != null && !StringsKt.isBlank(systemProperty12)) {
                                                            osInfo = new DeviceSkin("OxygenOS", systemProperty12);
                                                        } else {
                                                            String systemProperty13 = getSystemProperty("ro.vivo.os.build.display.id");
                                                            // Same prefix stripping as for HarmonyOS, applied to
                                                            // this display-id property, e.g. "PD2000 OriginOS
                                                            // 3.0" becomes "3.0".
                                                            if (systemProperty13 != null && StringsKt.contains(systemProperty13, "OriginOS", true)) {
                                                                Pattern patternCompile2 = Pattern.compile(".*OriginOS\\s*", 66);
                                                                patternCompile2.getClass();
                                                                str2 = StringsKt.trim(patternCompile2.matcher(systemProperty13).replaceAll("")).toString();
                                                                if (StringsKt.isBlank(str2)) {
                                                                    str2 = null;
                                                                }
                                                                osInfo = new DeviceSkin("OriginOS", str2);
                                                            } else {
                                                                String systemProperty14 = getSystemProperty("ro.vivo.os.version");
                                                                if (systemProperty14 != null && !StringsKt.isBlank(systemProperty14)) {
                                                                    osInfo = new DeviceSkin("Funtouch OS", systemProperty14);
                                                                } else {
                                                                    String systemProperty15 = getSystemProperty("ro.build.version.realmeui");
                                                                    if (systemProperty15 != null && !StringsKt.isBlank(systemProperty15)) {
                                                                        osInfo = new DeviceSkin("Realme UI", systemProperty15);
                                                                    } else {
                                                                        String systemProperty16 = getSystemProperty("ro.build.asus.sku");
                                                                        if (systemProperty16 != null && !StringsKt.isBlank(systemProperty16)) {
                                                                            // Only the presence of this SKU property matters;
                                                                            // the label depends on whether it contains "ROG",
                                                                            // and no version is reported.
                                                                            osInfo = new DeviceSkin(StringsKt.contains(systemProperty16, "ROG", true) ? "ROG UI" : "ZenUI", null);
                                                                        } else {
                                                                            String systemProperty17 = getSystemProperty("ro.hios.version");
                                                                            if (systemProperty17 != null && !StringsKt.isBlank(systemProperty17)) {
                                                                                osInfo = new DeviceSkin("HiOS", systemProperty17);
                                                                            } else if (systemProperty2 != null && StringsKt.contains(systemProperty2, "XOS", true)) {
                                                                                Pattern patternCompile3 = Pattern.compile(".*XOS\\s*", 66);
                                                                                patternCompile3.getClass();
                                                                                str2 = StringsKt.trim(patternCompile3.matcher(systemProperty2).replaceAll("")).toString();
                                                                                if (StringsKt.isBlank(str2)) {
                                                                                    str2 = null;
                                                                                }
                                                                                osInfo = new DeviceSkin("XOS", str2);
                                                                            } else {
                                                                                String systemProperty18 = getSystemProperty("ro.build.nubia.rom.name");
                                                                                if (systemProperty18 != null && !StringsKt.isBlank(systemProperty18)) {
                                                                                    osInfo = new DeviceSkin("Nubia UI", systemProperty18);
                                                                                } else {
                                                                                    // MyOS requires both the bsp key and a manufacturer
                                                                                    // containing "ZTE"; break detection then leaves the
                                                                                    // whole chain with osInfo set. Without that pair,
                                                                                    // control continues to the TCL and Flyme tests
                                                                                    // below.
                                                                                    String systemProperty19 = getSystemProperty("ro.build.version.bsp");
                                                                                    if (systemProperty19 != null && !StringsKt.isBlank(systemProperty19)) {
                                                                                        String MANUFACTURER = Build.MANUFACTURER;
                                                                                        MANUFACTURER.getClass();
                                                                                        if (StringsKt.contains(MANUFACTURER, "ZTE", true)) {
                                                                                            osInfo = new DeviceSkin("MyOS", systemProperty19);
                                                                                            break detection;
                                                                                        }
                                                                                    }
                                                                                    // MANUFACTURER2 is read outside the bsp condition,
                                                                                    // so it is set for every manufacturer-based test
                                                                                    // further down the chain.
                                                                                    String MANUFACTURER2 = Build.MANUFACTURER;
                                                                                    MANUFACTURER2.getClass();
                                                                                    if (StringsKt.contains(MANUFACTURER2, "TCL", true)) {
                                                                                        osInfo = new DeviceSkin("TCL UI", null);
                                                                                    } else if (systemProperty2 != null && StringsKt.contains(systemProperty2, "Flyme", true)) {
                                                                                        // Same stripping pattern: "ABC Flyme 9.2" becomes
                                                                                        // "9.2", and a blank remainder gives a null version.
                                                                                        Pattern patternCompile4 = Pattern.compile(".*Flyme\\s*", 66);
                                                                                        patternCompile4.getClass();
                                                                                        str2 = StringsKt.trim(patternCompile4.matcher(systemProperty2).replaceAll("")).toString();
                                                                                        if (StringsKt.isBlank(str2)) {
                                                                                            str2 = null;
                                                                                        }
                                                                                        osInfo = new DeviceSkin("Flyme", str2);
                                                                                    } else {
                                                                                        String systemProperty20 = getSystemProperty("ro.nothing.os.version");
                                                                                        if (systemProperty20 != null && !StringsKt.isBlank(systemProperty20)) {
                                                                                            osInfo = new DeviceSkin("Nothing OS", systemProperty20);
                                                                                        } else {
                                                                                            String systemProperty21 = getSystemProperty("ro.coolui.ui.version");
                                                                                            if (systemProperty21 != null && !StringsKt.isBlank(systemProperty21)) {
                                                                                                osInfo = new DeviceSkin("CoolUI", systemProperty21);
                                                                                            } else {
                                                                                                String systemProperty22 = getSystemProperty("ro.letv.release.version");
                                                                                                if (systemProperty22 != null && !StringsKt.isBlank(systemProperty22)) {
                                                                                                    osInfo = new DeviceSkin("EUI", systemProperty22);
                                                                                                } else {
                                                                                                    String systemProperty23 = getSystemProperty("ro.gn.extvernumber");
                                                                                                    if (systemProperty23 != null && !StringsKt.isBlank(systemProperty23)) {
                                                                                                        osInfo = new DeviceSkin("Amigo OS", systemProperty23);
                                                                                                    } else {
                                                                                                        String systemProperty24 = getSystemProperty("ro.smartisan.version");
                                                                                                        if (systemProperty24 != null && !StringsKt.isBlank(systemProperty24)) {
                                                                                                            osInfo = new DeviceSkin("Smartisan OS", systemProperty24);
                                                                                                        } else {
                                                                                                            String systemProperty25 = getSystemProperty("ro.build.uiversion");
                                                                                                            if (systemProperty25 != null && !StringsKt.isBlank(systemProperty25)) {
                                                                                                                osInfo = new DeviceSkin("360 OS", systemProperty25);
                                                                                                            } else {
                                                                                                                String systemProperty26 = getSystemProperty("ro.lge.swversion");
                                                                                                                if (systemProperty26 != null && !StringsKt.isBlank(systemProperty26)) {
                                                                                                                    osInfo = new DeviceSkin("LG UX", systemProperty26);
                                                                                                                } else {
                                                                                                                    String systemProperty27 = getSystemProperty("ro.build.version.samsung");
                                                                                                                    if (systemProperty27 != null && !StringsKt.isBlank(systemProperty27)) {
                                                                                                                        osInfo = new DeviceSkin("Samsung Experience", systemProperty27);
                                                                                                                    } else {
                                                                                                                        String systemProperty28 = getSystemProperty("ro.config.knox");
                                                                                                                        if (systemProperty28 != null && !StringsKt.isBlank(systemProperty28)) {
                                                                                                                            osInfo = new DeviceSkin("Samsung Knox", systemProperty28);
                                                                                                                        } else {
                                                                                                                            String systemProperty29 = getSystemProperty("ro.build.version.fireos");
                                                                                                                            if (systemProperty29 != null && !StringsKt.isBlank(systemProperty29)) {
                                                                                                                                osInfo = new DeviceSkin("Fire OS", systemProperty29);
                                                                                                                            } else {
                                                                                                                                String systemProperty30 = getSystemProperty("ro.zui.version");
                                                                                                                                if (systemProperty30 != null && !StringsKt.isBlank(systemProperty30)) {
                                                                                                                                    osInfo = new DeviceSkin("ZUI", systemProperty30);
                                                                                                                                } else {
                                                                                                                                    String systemProperty31 = getSystemProperty("ro.hisense.ui.version");
                                                                                                                                    if (systemProperty31 != null && !StringsKt.isBlank(systemProperty31)) {
                                                                                                                                        osInfo = new DeviceSkin("Vision UI", systemProperty31);
                                                                                                                                    } else {
                                                                                                                                        String systemProperty32 = getSystemProperty("ro.indus.version");
                                                                                                                                        if (systemProperty32 != null && !StringsKt.isBlank(systemProperty32)) {
                                                                                                                                            osInfo = new DeviceSkin("Indus OS", systemProperty32);
                                                                                                                                        } else {
                                                                                                                                            // Last resort: a few labels are picked from
                                                                                                                                            // Build.MANUFACTURER substrings alone, with no
                                                                                                                                            // version; anything unmatched is reported as AOSP.
                                                                                                                                            boolean zContains = StringsKt.contains(MANUFACTURER2, "iQOO", true);
                                                                                                                                            String str3 = MANUFACTURER2;
                                                                                                                                            if (zContains) {
                                                                                                                                                osInfo = new DeviceSkin("iQOO UI", null);
                                                                                                                                            } else if (StringsKt.contains(str3, "Kyocera", true)) {
                                                                                                                                                osInfo = new DeviceSkin("Kyocera UI", null);
                                                                                                                                            } else if (systemProperty2 != null && StringsKt.contains(str3, "Haier", true)) {
                                                                                                                                                osInfo = new DeviceSkin("Haier UI", null);
                                                                                                                                            } else if (StringsKt.contains(str3, "Lava", true) || StringsKt.contains(str3, "Karbonn", true)) {
                                                                                                                                                osInfo = new DeviceSkin("Star OS", null);
                                                                                                                                            } else if (StringsKt.contains(str3, "Doogee", true)) {
                                                                                                                                                osInfo = new DeviceSkin("Doogee UI", null);
                                                                                                                                            } else {
                                                                                                                                                osInfo = new DeviceSkin("AOSP", null);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
            // Any failure in the chain, including a null Build.MANUFACTURER caught by getClass,
            // reports AOSP with no version rather than aborting the login payload.
            osInfo = new DeviceSkin("AOSP", null);
        }
        // The label is name plus version when the version is non-blank, e.g. "One UI" and "5.0"
        // joined into one string; otherwise just the name, e.g. "AOSP".
        String osVersion = osInfo.getVersion();
        if (osVersion != null && !StringsKt.isBlank(osVersion)) {
            strConcatThree = HashUtils.joinWithSpace(osInfo.getName(), " ", osInfo.getVersion());
        } else {
            strConcatThree = osInfo.getName();
        }
        // Brand and model appear twice: once joined by HashUtils.joinWithSpace and once by plain
        // concatenation; str5 is the brand alone.
        String strJoinWithSpace = HashUtils.joinWithSpace(Build.BRAND, " ", Build.MODEL);
        String str4 = Build.BRAND + " " + Build.MODEL;
        String str5 = Build.BRAND;
        int i2 = Build.VERSION.SDK_INT;
        // The detected skin travels inside the OS section next to the Android release and API
        // level.
        LoginDeviceOs loginDeviceOs = new LoginDeviceOs("Android", Build.VERSION.RELEASE, i2, osInfo);
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            // getLongVersionCode exists from API 28; older releases read the int versionCode. "0"
            // is sent if the app's own package cannot be read.
            version = i2 >= 28 ? String.valueOf(packageInfo.getLongVersionCode()) : String.valueOf(packageInfo.versionCode);
        } catch (Exception unused2) {
            version = "0";
        }
        ClientAppInfo clientAppInfo = new ClientAppInfo("StreamBox+", version);
        // These settings come from the snapshot taken at the start of this method, not from fresh
        // reads.
        AppSettings appSettings = new AppSettings(deviceInfo2BuildDeviceInfo.internalIP, deviceInfo2BuildDeviceInfo.connectivity.wifiEnabled, deviceInfo2BuildDeviceInfo.connectivity.bluetoothEnabled);
        DeviceProfile deviceProfile = new DeviceProfile(strJoinWithSpace, str4, str5, str, loginDeviceOs, clientAppInfo, appSettings);
        try {
            // MediaCodecList(1) is ALL_CODECS, so the scan covers every codec the device lists,
            // not just the regular set; only decoders are kept.
            MediaCodecList mediaCodecList = new MediaCodecList(1);
            // LinkedHashSet drops repeats, since several decoders may handle the same format, and
            // keeps first-seen order, so the list follows the codec list order.
            Set linkedHashSet = new LinkedHashSet();
            MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
            codecInfos.getClass();
            for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                if (!mediaCodecInfo.isEncoder()) {
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    supportedTypes.getClass();
                    for (String str6 : supportedTypes) {
                        str6.getClass();
                        // Matching is by case-insensitive substring of the MIME type, e.g.
                        // "video/avc" gives H.264 and "video/x-vnd.on2.vp9" gives VP9; types
                        // matching none of the five, including audio types, are ignored.
                        if (StringsKt.contains(str6, "avc", true)) {
                            linkedHashSet.add("H.264");
                        } else if (StringsKt.contains(str6, "hevc", true)) {
                            linkedHashSet.add("H.265");
                        } else if (StringsKt.contains(str6, "vp8", true)) {
                            linkedHashSet.add("VP8");
                        } else if (StringsKt.contains(str6, "vp9", true)) {
                            linkedHashSet.add("VP9");
                        } else if (StringsKt.contains(str6, "av01", true)) {
                            linkedHashSet.add("AV1");
                        }
                    }
                }
            }
            list = CollectionsKt.toList(linkedHashSet);
        } catch (Exception unused3) {
            // If enumeration throws, H.264 alone is reported.
            list = CollectionsKt.listOf("H.264");
        }
        // Stays null when the scheme is unsupported or any call fails; unlike getWidevineStatus,
        // the raw version property is kept here.
        String propertyString = null;
        try {
            // Widevine DRM scheme
            UUID uuidFromString = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
            if (MediaDrm.isCryptoSchemeSupported(uuidFromString)) {
                MediaDrm mediaDrm = new MediaDrm(uuidFromString);
                propertyString = mediaDrm.getPropertyString("version");
                propertyString.getClass();
                mediaDrm.release();
            }
        } catch (Exception unused4) {
        }
        // False both when unsupported and when the check throws, so downstream code cannot tell
        // the two apart.
        boolean z = false;
        try {
            // PlayReady DRM scheme
            z = MediaDrm.isCryptoSchemeSupported(UUID.fromString("1077efec-c0b2-4d02-ace3-3c1e52e2fb4b"));
        } catch (Exception unused5) {
        }
        LoginDrm loginDrm = new LoginDrm(propertyString, z);
        // Shared empty fallback for when the display has no HDR capabilities or the lookup throws.
        List emptyList = CollectionsKt.emptyList();
        try {
            Object systemService = this.context.getSystemService("window");
            systemService.getClass();
            WindowManager windowManager = (WindowManager) systemService;
            Display display = Build.VERSION.SDK_INT >= 30 ? this.context.getDisplay() : windowManager.getDefaultDisplay();
            Display.HdrCapabilities hdrCapabilities = display != null ? display.getHdrCapabilities() : null;
            if (hdrCapabilities != null) {
                int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
                supportedHdrTypes.getClass();
                // Presized to the number of type codes; names follow the order returned by
                // getSupportedHdrTypes, e.g. [1, 4] gives ["Dolby Vision", "HDR10+"].
                ArrayList hdrTypes = new ArrayList(supportedHdrTypes.length);
                list2 = hdrTypes;
                for (int i3 : supportedHdrTypes) {
                    // 1 = Dolby Vision, 2 = HDR10, 3 = HLG, 4 = HDR10+
                    String hdrTypeName = i3 != 1 ? i3 != 2 ? i3 != 3 ? i3 != 4 ? "HDR Type " + i3 : "HDR10+" : "HLG" : "HDR10" : "Dolby Vision";
                    hdrTypes.add(hdrTypeName);
                }
            } else {
                list2 = emptyList;
            }
        } catch (Exception unused6) {
            list2 = emptyList;
        }
        // Audio capabilities are fixed values, not queried from the device: 2, sample rates 44100
        // and 48000, and true.
        List<Integer> listOf = CollectionsKt.listOf(new Integer[]{44100, 48000});
        AudioCapabilities2 audioCapabilities = new AudioCapabilities2(2, listOf, true);
        String glVersion = "Unknown";
        try {
            Object systemService2 = this.context.getSystemService("activity");
            systemService2.getClass();
            // Reports the OpenGL ES version with an "ES " prefix, e.g. "ES 3.2"; "Unknown" if the
            // activity service lookup throws.
            glVersion = "ES " + ((ActivityManager) systemService2).getDeviceConfigurationInfo().getGlEsVersion();
        } catch (Exception unused7) {
        }
        GpuInfo gpuInfo = new GpuInfo(glVersion);
        // Codec names, DRM support, HDR names, the fixed audio values and GPU version are grouped
        // in this order.
        LoginCapabilities loginCapabilities = new LoginCapabilities(list, loginDrm, list2, audioCapabilities, gpuInfo);
        // getSocName runs again here, repeating the same source order as in buildDeviceInfo.
        String soc = getSocName();
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        supportedAbis.getClass();
        List abiList = ArraysKt.asList(supportedAbis);
        // Build.SUPPORTED_ABIS lists the preferred ABI first; an empty array yields "unknown".
        String firstAbi = (String) ArraysKt.firstOrNull(supportedAbis);
        LoginCpu loginCpu = new LoginCpu(soc, abiList, firstAbi == null ? "unknown" : firstAbi);
        long totalRam = deviceInfo2BuildDeviceInfo.totalRam;
        long availableRam = deviceInfo2BuildDeviceInfo.availableRam;
        // Stays 0 when StatFs fails, so zero means either no free space or an unreadable data
        // partition.
        long freeStorage = 0L;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Free bytes available to apps = available blocks × block size, e.g. 1,000,000 × 4,096
            // = 4,096,000,000.
            freeStorage = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (Exception unused8) {
        }
        // RAM figures come from the snapshot, while free storage was read just above.
        HardwareStatus hardwareStatus = new HardwareStatus(loginCpu, totalRam, availableRam, freeStorage);
        // Only the resolution, density and touchscreen flag of the snapshot's display info are
        // forwarded.
        LoginDisplay loginDisplay = new LoginDisplay(deviceInfo2BuildDeviceInfo.displayInfo.resolution, deviceInfo2BuildDeviceInfo.displayInfo.density, deviceInfo2BuildDeviceInfo.displayInfo.touchscreen);
        // LoginIdentifiers gets the snapshot's imei field and a fixed string; the device type and
        // skin label computed above are passed again as trailing fields.
        return new LoginRequest(username, password, deviceProfile, loginCapabilities, hardwareStatus, loginDisplay, new LoginIdentifiers(deviceInfo2BuildDeviceInfo.imei, "02:00:00:00:00:00"), fcmToken, str, strConcatThree);
    }

    /**
     * Returns a display name for a chip code, or null. Lookups are exact after uppercasing with
     * Locale.ROOT, tried in table order: Qualcomm codes, MT codes, Exynos codes, Tensor codes,
     * Kirin codes. If none hit, the uppercased Build.HARDWARE is checked against the Tensor table,
     * then prefix and manufacturer rules prepend a family name to the chipset as passed in.
     * Example: "sm8635" misses every table, starts with SM, and returns "Snapdragon sm8635".
     */
    public static String mapChipsetName(String chipset, String manufacturer) {
        // Several codes map to the same name, e.g. SM7350 and SM7325, so the mapping cannot be
        // inverted back to a code.
        Map<String, String> mapOf = MapsKt.mapOf(new Pair("SM8750", "Snapdragon 8 Elite"), new Pair("SM8650", "Snapdragon 8 Gen 3"), new Pair("SM8550", "Snapdragon 8 Gen 2"), new Pair("SM8475", "Snapdragon 8+ Gen 1"), new Pair("SM8450", "Snapdragon 8 Gen 1"), new Pair("SM8350", "Snapdragon 888"), new Pair("SM8250", "Snapdragon 865"), new Pair("SM8150", "Snapdragon 855"), new Pair("SDM845", "Snapdragon 845"), new Pair("MSM8998", "Snapdragon 835"), new Pair("MSM8996", "Snapdragon 820"), new Pair("SM7675", "Snapdragon 7+ Gen 3"), new Pair("SM7635", "Snapdragon 7s Gen 3"), new Pair("SM7550", "Snapdragon 7+ Gen 2"), new Pair("SM7475", "Snapdragon 7s Gen 2"), new Pair("SM7450", "Snapdragon 7 Gen 1"), new Pair("SM7350", "Snapdragon 778G"), new Pair("SM7325", "Snapdragon 778G"), new Pair("SM7250", "Snapdragon 765G"), new Pair("SM7225", "Snapdragon 750G"), new Pair("SM7150", "Snapdragon 732G"), new Pair("SM6475", "Snapdragon 6s Gen 3"), new Pair("SM6450", "Snapdragon 6 Gen 1"), new Pair("SM6375", "Snapdragon 695"), new Pair("SM6350", "Snapdragon 690"), new Pair("SM6225", "Snapdragon 680"), new Pair("SM6150", "Snapdragon 675"), new Pair("SM6115", "Snapdragon 662"), new Pair("SM4450", "Snapdragon 4 Gen 2"), new Pair("SM4375", "Snapdragon 4 Gen 1"), new Pair("SM4350", "Snapdragon 480+"), new Pair("SM4250", "Snapdragon 460"), new Pair("QCM6490", "Snapdragon 6 Gen 1"));
        Map<String, String> mapOf2 = MapsKt.mapOf(new Pair("MT6991", "Dimensity 9400"), new Pair("MT6989", "Dimensity 9300"), new Pair("MT6985", "Dimensity 9200"), new Pair("MT6983", "Dimensity 9000"), new Pair("MT6896", "Dimensity 8300"), new Pair("MT6895", "Dimensity 8200"), new Pair("MT6893", "Dimensity 8100"), new Pair("MT6877", "Dimensity 900"), new Pair("MT6875", "Dimensity 820"), new Pair("MT6873", "Dimensity 800"), new Pair("MT6853", "Dimensity 720"), new Pair("MT6833", "Dimensity 700"), new Pair("MT6886", "Dimensity 7200"), new Pair("MT6878", "Dimensity 7050"), new Pair("MT6785", "Helio G95"), new Pair("MT6769", "Helio G80"), new Pair("MT6768", "Helio G85"), new Pair("MT6765", "Helio G35"), new Pair("MT6762", "Helio P22"), new Pair("MT6761", "Helio A22"), new Pair("MT6771", "Helio P60"), new Pair("MT6779", "Helio G90T"), new Pair("MT6797", "Helio X20"));
        Map<String, String> mapOf3 = MapsKt.mapOf(new Pair("S5E9945", "Exynos 2500"), new Pair("S5E9925", "Exynos 2200"), new Pair("E2100", "Exynos 2100"), new Pair("EXYNOS990", "Exynos 990"), new Pair("EXYNOS980", "Exynos 980"), new Pair("EXYNOS9825", "Exynos 9825"), new Pair("EXYNOS9820", "Exynos 9820"), new Pair("EXYNOS9810", "Exynos 9810"), new Pair("EXYNOS7885", "Exynos 7885"), new Pair("EXYNOS7904", "Exynos 7904"), new Pair("EXYNOS1380", "Exynos 1380"), new Pair("EXYNOS1280", "Exynos 1280"), new Pair("S5E8835", "Exynos 1380"), new Pair("S5E8535", "Exynos 1330"));
        Map<String, String> mapOf4 = MapsKt.mapOf(new Pair("ZUMA", "Tensor G3"), new Pair("ZUMAPRO", "Tensor G4"), new Pair("GS201", "Tensor G2"), new Pair("GS101", "Tensor"), new Pair("TENSOR", "Tensor"));
        Map<String, String> mapOf5 = MapsKt.mapOf(new Pair("KIRIN9000", "Kirin 9000"), new Pair("KIRIN990", "Kirin 990"), new Pair("KIRIN980", "Kirin 980"), new Pair("KIRIN970", "Kirin 970"), new Pair("KIRIN960", "Kirin 960"), new Pair("KIRIN710", "Kirin 710"), new Pair("KIRIN810", "Kirin 810"), new Pair("KIRIN820", "Kirin 820"), new Pair("HI3690", "Kirin 990"), new Pair("HI3670", "Kirin 980"), new Pair("HI6250", "Kirin 650"));
        // Keys are uppercase, so lowercase input such as "mt6893" from Build.HARDWARE still
        // matches.
        String upperCase = chipset.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        String str = mapOf.get(upperCase);
        if (str != null) {
            return str;
        }
        String str2 = mapOf2.get(upperCase);
        if (str2 != null) {
            return str2;
        }
        String str3 = mapOf3.get(upperCase);
        if (str3 != null) {
            return str3;
        }
        String str4 = mapOf4.get(upperCase);
        if (str4 != null) {
            return str4;
        }
        String str5 = mapOf5.get(upperCase);
        if (str5 != null) {
            return str5;
        }
        // Build.HARDWARE is checked only against the Tensor table; on a device whose HARDWARE is
        // "zuma", any chipset missing from the tables returns that Tensor name whatever the input.
        String str6 = Build.HARDWARE;
        String upperCase2 = str6.toUpperCase(Locale.ROOT);
        upperCase2.getClass();
        String str7 = mapOf4.get(upperCase2);
        if (str7 != null) {
            return str7;
        }
        // Prefix rules run in this order and the first match wins: Qualcomm, MediaTek, Exynos,
        // Kirin, Unisoc, Tensor, Amlogic, Rockchip, Allwinner. A chipset starting with SM is
        // labelled Snapdragon even when the manufacturer contains "Samsung", and a HARDWARE
        // containing QCOM marks any chipset as Snapdragon.
        if (StringsKt.startsWith(upperCase, "SM", false) || StringsKt.startsWith(upperCase, "SDM", false) || StringsKt.startsWith(upperCase, "MSM", false) || StringsKt.startsWith(upperCase, "QCM", false) || StringsKt.startsWith(upperCase, "SDA", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Qualcomm", true)) || StringsKt.contains(upperCase2, "QCOM", false)) {
            return "Snapdragon ".concat(chipset);
        }
        // Besides MT codes, any code starting with TV gets the MediaTek prefix.
        if (StringsKt.startsWith(upperCase, "MT", false) || StringsKt.startsWith(upperCase, "TV", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Mediatek", true))) {
            return "MediaTek ".concat(chipset);
        }
        // Example: "s5e9815" misses the Exynos table but starts with S5E after uppercasing, giving
        // "Exynos s5e9815".
        if (StringsKt.contains(upperCase, "EXYNOS", false) || StringsKt.startsWith(upperCase, "S5E", false) || StringsKt.startsWith(upperCase, "E2", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Samsung", true))) {
            return "Exynos ".concat(chipset);
        }
        // Any code starting with HI lands here, since no earlier rule tests that prefix.
        if (StringsKt.contains(upperCase, "KIRIN", false) || StringsKt.startsWith(upperCase, "HI", false) || (manufacturer != null && StringsKt.contains(manufacturer, "HiSilicon", true))) {
            return "Kirin ".concat(chipset);
        }
        // Unisoc accepts T6, T7 and SC prefixes plus two manufacturer names; codes starting with
        // SDA or SDM never get here because the Qualcomm rule matched them first.
        if (StringsKt.contains(upperCase, "UNISOC", false) || StringsKt.startsWith(upperCase, "T6", false) || StringsKt.startsWith(upperCase, "T7", false) || StringsKt.startsWith(upperCase, "SC", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Unisoc", true)) || (manufacturer != null && StringsKt.contains(manufacturer, "Spreadtrum", true))) {
            return "Unisoc ".concat(chipset);
        }
        // This rule tests the HARDWARE string, not the chipset code, plus a manufacturer
        // containing "Google".
        if (StringsKt.contains(upperCase2, "TENSOR", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Google", true))) {
            return "Tensor ".concat(chipset);
        }
        if (StringsKt.startsWith(upperCase, "AMLOGIC", false) || StringsKt.startsWith(upperCase, "S9", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Amlogic", true)) || StringsKt.contains(upperCase2, "AMLOGIC", false)) {
            return "Amlogic ".concat(chipset);
        }
        if (StringsKt.startsWith(upperCase, "RK", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Rockchip", true)) || StringsKt.contains(upperCase2, "ROCKCHIP", false)) {
            return "Rockchip ".concat(chipset);
        }
        // A HARDWARE value containing SUN anywhere also selects Allwinner.
        if (StringsKt.startsWith(upperCase, "AW", false) || (manufacturer != null && StringsKt.contains(manufacturer, "Allwinner", true)) || StringsKt.contains(upperCase2, "ALLWINNER", false) || StringsKt.contains(upperCase2, "SUN", false)) {
            return "Allwinner ".concat(chipset);
        }
        // Null tells callers to use their own raw-string formats instead.
        return null;
    }
}
