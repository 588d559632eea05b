/*
 * Adds device, network, power and session details as request headers to every call that passes
 * through this OkHttp interceptor. Static probes read build properties, network interfaces, system
 * properties and file paths. buildNetworkState and buildPowerState gather their results into
 * MediaItemInfo and DeviceState snapshots. intercept builds each snapshot under its lock on the
 * first request and reuses the cached copy afterwards, handing stale ones to refreshIfStale for a
 * background rebuild. intercept also starts a throttled asynchronous public-IP lookup and reads
 * the publicIp value as it stands when the headers are written.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceInfoInterceptor implements Interceptor {
    /**
     * Each Lazy field below runs its supplier only on the first getValue call and reuses the value
     * afterwards; intercept reads them on every request.
     */
    public final Lazy appId;
    public final Lazy defaultUserAgent;
    public final Lazy deviceId;
    public final Lazy executor;
    public final Lazy httpClient;
    public final Lazy imageUserAgent;
    /**
     * Set by compareAndSet in intercept so that only one public-IP request is queued at a time.
     */
    public final AtomicBoolean ipCheckInProgress;
    /**
     * Starts at 0, so the ten-minute window has always passed on the first request and a lookup is
     * queued then.
     */
    public final AtomicReference lastIpCheckTime;
    public final Lazy localIp;
    public final Context context;
    public final AtomicBoolean networkStateRefreshing;
    /**
     * Volatile so the unlocked read in intercept sees a snapshot fully built by another thread;
     * null until the first request builds it under networkStateLock.
     */
    public volatile MediaItemInfo networkState;
    /**
     * Time in milliseconds when networkState was last set; refreshIfStale compares it with a 5000
     * ms interval.
     */
    public final AtomicLong networkStateTime;
    public final Object networkStateLock;
    /**
     * Cached X-CV-OS value; null until the first request computes it.
     */
    public volatile String osVersion;
    public final AtomicBoolean powerStateRefreshing;
    public final AtomicLong powerStateTime;
    public final Object powerStateLock;
    /**
     * Starts as "unknown" and is sent as X-CV-publicIP; intercept only reads it, so it stays
     * "unknown" until another holder of this object stores a value.
     */
    public final AtomicReference publicIp;
    public final Lazy sessionId;
    public final Lazy userId;
    /**
     * Same double-checked pattern as networkState, with a 60000 ms refresh interval and
     * powerStateLock.
     */
    public volatile DeviceState powerState;
    /**
     * Creation time in milliseconds; intercept subtracts it from the current time to fill
     * X-CV-Run.
     */
    public final long startTime;

    /**
     * Only stores suppliers and initial values; no probe runs here. The getClass call throws
     * NullPointerException when context is null, so the object never holds a null context.
     */
    public DeviceInfoInterceptor(Context context) {
        super();
        context.getClass();
        this.context = context;
        InfoProvider defaultUserAgentSupplier = new InfoProvider(this, (byte) 2);
        this.defaultUserAgent = LazyKt.lazy(defaultUserAgentSupplier);

        InfoProvider imageUserAgentSupplier = new InfoProvider(this, (byte) 3);
        this.imageUserAgent = LazyKt.lazy(imageUserAgentSupplier);

        InfoProvider localIpSupplier = new InfoProvider(this, (byte) 4);
        this.localIp = LazyKt.lazy(localIpSupplier);

        InfoProvider appIdSupplier = new InfoProvider(this, (byte) 5);
        this.appId = LazyKt.lazy(appIdSupplier);

        InfoProvider deviceIdSupplier = new InfoProvider(this, (byte) 6);
        this.deviceId = LazyKt.lazy(deviceIdSupplier);

        InfoProvider userIdSupplier = new InfoProvider(this, (byte) 7);
        this.userId = LazyKt.lazy(userIdSupplier);

        ServiceProvider2 sessionIdProvider = new ServiceProvider2((byte) 1);
        this.sessionId = LazyKt.lazy(sessionIdProvider);

        this.startTime = System.currentTimeMillis();

        ServiceProvider2 httpClientProvider = new ServiceProvider2((byte) 2);
        this.httpClient = LazyKt.lazy(httpClientProvider);

        this.networkStateTime = new AtomicLong(0L);
        this.networkStateRefreshing = new AtomicBoolean(false);
        this.networkStateLock = new Object();
        this.powerStateTime = new AtomicLong(0L);
        this.powerStateRefreshing = new AtomicBoolean(false);
        this.powerStateLock = new Object();

        ServiceProvider2 executorProvider = new ServiceProvider2((byte) 3);
        this.executor = LazyKt.lazy(executorProvider);
        this.publicIp = new AtomicReference("unknown");
        Long timeZero = 0L;
        this.lastIpCheckTime = new AtomicReference(timeZero);
        this.ipCheckInProgress = new AtomicBoolean(false);
    }

    /** Returns the first non-loopback IPv4 address of an active interface. */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            interfaces.getClass();
            while (interfaces.hasMoreElements()) {
                NetworkInterface it = interfaces.nextElement();
                if (!it.isLoopback() && it.isUp()) {
                    Enumeration<InetAddress> addresses = it.getInetAddresses();
                    addresses.getClass();
                    while (addresses.hasMoreElements()) {
                        InetAddress inetAddr = addresses.nextElement();
                        if (!inetAddr.isLoopbackAddress()) {
                            String hostAddress = inetAddr.getHostAddress();
                            if (hostAddress != null && !StringsKt.contains(hostAddress, ":", false)) {
                                String hostAddress2 = inetAddr.getHostAddress();
                                return hostAddress2 == null ? "unknown" : hostAddress2;
                            }
                        }
                    }
                }
            }
            return "unknown";
        } catch (Exception e) {
        }
        return "unknown";
    }

    /**
     * Passes, in this order, the literal "(Linux; Android ", the release, "; ", the manufacturer,
     * " ", the model, " Build/", the build ID and ")" to the BuildHelpers calls.
     */
    public static String buildUserAgent() {
        String release = Build.VERSION.RELEASE;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String id = Build.ID;
        return BuildHelpers.appendFourToString(BuildHelpers.buildFive("(Linux; Android ", release, "; ", manufacturer, " "), model, " Build/", id, ")");
    }

    /**
     * Reports an emulator when any marker matches, in this order: fingerprint starting with
     * "generic" or "unknown", model or manufacturer markers, brand and device both starting with
     * "generic", or product markers. Each earlier match returns true before the later checks run,
     * and false comes only from the final product test. The matches are case-sensitive because
     * every call passes false.
     */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        if (!StringsKt.startsWith(fingerprint, "generic", false) && !StringsKt.startsWith(fingerprint, "unknown", false)) {
            String model = Build.MODEL;
            model.getClass();
            if (!StringsKt.contains(model, "google_sdk", false) && !StringsKt.contains(model, "Emulator", false) && !StringsKt.contains(model, "Android SDK built for x86", false)) {
                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                if (!StringsKt.contains(manufacturer, "Genymotion", false)) {
                    String brand = Build.BRAND;
                    brand.getClass();
                    if (!StringsKt.startsWith(brand, "generic", false) || !StringsKt.startsWith(Build.DEVICE, "generic", false)) {
                        String product = Build.PRODUCT;
                        return "google_sdk".equals(product) || StringsKt.contains(product, "sdk", false) || StringsKt.contains(product, "emulator", false);
                    }
                    return true;
                }
            }
        }
        return true;
    }

    /** Reads a system property through the hidden SystemProperties class; returns "" when unavailable. */
    public static String getSystemProperty(String key) {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            Object[] args = {key};
            Object result = method.invoke(null, args);
            String target = result instanceof String ? (String) result : null;
            if (target != null) {
                return target;
            }
        } catch (Exception e) {
        }
        return "";
    }

    /** Sets a header, replacing characters that are not allowed in header values with '?'. */
    public static Request.Builder addHeader(Request.Builder builder, String name, String value) {
        String safeValue;
        int index = 0;
        int length = value.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                safeValue = value;
                break;
            } else {
                char ch = value.charAt(i);
                if (ch == '\t' || (' ' <= ch && ch < 127)) {
                    i++;
                } else {
                    int length2 = value.length();
                    StringBuilder sanitized = new StringBuilder(length2);
                    while (true) {
                        int length3 = value.length();
                        if (index < length3) {
                            char it = value.charAt(index);
                            sanitized.append((it == '\t' || (' ' <= it && it < 127)) ? it : '?');
                            index++;
                        } else {
                            safeValue = sanitized.toString();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return builder.header(name, safeValue);
    }

    /**
     * Returns the first matching label in the order written, so the property checks act as a
     * priority list. The radio-version check runs only on SDK 31 and above, and its exceptions are
     * swallowed so the property checks still run. The ro.build.PDA check also requires the
     * manufacturer to equal the literal, ignoring case. "Android" means no match, and intercept
     * then leaves the ROM prefix out of X-CV-OS.
     */
    public static String getRomName() {
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    String version = Build.getRadioVersion();
                    version.getClass();
                    if (StringsKt.contains(version, "HyperOS", true)) {
                        return "HyperOS";
                    }
                } catch (Exception e) {
                }
            }
            if (getSystemProperty("ro.miui.ui.version.name").length() > 0) {
                return "MIUI";
            }
            if (getSystemProperty("ro.build.version.opporom").length() > 0) {
                return "ColorOS";
            }
            if (getSystemProperty("ro.build.version.realmeui").length() > 0) {
                return "RealmeUI";
            }
            if (getSystemProperty("ro.build.PDA").length() > 0
                    && StringsKt.equals(Build.MANUFACTURER, "Samsung", true)) {
                return "OneUI";
            }
            if (getSystemProperty("ro.build.version.emui").length() > 0) {
                return "EMUI";
            }
            if (getSystemProperty("ro.oxygen.version").length() > 0) {
                return "OxygenOS";
            }
        } catch (Exception e2) {
        }
        return "Android";
    }

    public static boolean isRooted() {
        // If any listed path exists, the result is true without checking the build tags.
        // The root paths are hidden data of the app, which this build does not hold (see
        // RepackDetector): the list is the one TamperDetector.isRooted checks.
        Iterator iterator = RepackDetector.getRequiredActions().iterator();
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            File f = new File(it);
            if (f.exists()) {
                return true;
            }
        }
        String tags = Build.TAGS;
        if (tags != null) {
            // Builds a nine-character string at run time by XORing each keyData entry with its
            // index plus 75; rooted is reported when Build.TAGS contains it.
            int[] keyData = {63, 41, 62, 58, 98, 59, 52, 43, 32};
            char[] chars = new char[keyData.length];
            for (int i = 0; i < keyData.length; i++) {
                chars[i] = (char) ((i + 75) ^ keyData[i]);
            }
            String decoded = new String(chars);
            if (StringsKt.contains(tags, decoded, false)) {
                return true;
            }
            return false;
        }
        // A null Build.TAGS with no listed path present counts as not rooted.
        return false;
    }

    /**
     * Each probe sits in its own try block, so one failing system service only turns its own field
     * into a default ("None", "none" or false) while the rest are still filled.
     */
    public final MediaItemInfo buildNetworkState() {
        Context context = this.context;
        NetworkCapabilities networkCapabilities = null;
        try {
            Object connectivityService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = connectivityService instanceof ConnectivityManager ? (ConnectivityManager) connectivityService : null;
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                }
            }
        } catch (Exception e) {
        }
        Pair operatorCodes;
        try {
            Object systemService = context.getSystemService("phone");
            systemService.getClass();
            String operator = ((TelephonyManager) systemService).getNetworkOperator();
            // An operator code shorter than five characters is treated as absent. Otherwise the
            // first three characters become MCC and the rest become MNC: "310260" gives "310" and
            // "260".
            if (operator != null && operator.length() != 0 && operator.length() >= 5) {
                String substring = operator.substring(0, 3);
                String substring2 = operator.substring(3);
                operatorCodes = new Pair(substring, substring2);
            } else {
                operatorCodes = new Pair("none", "none");
            }
        } catch (Exception e2) {
            operatorCodes = new Pair("none", "none");
        }
        String mcc = (String) operatorCodes.getFirst();
        String mnc = (String) operatorCodes.getSecond();
        String networkType = "None";
        // Transport checks run in priority order: 1 (Wi-Fi) wins over 0 (cellular), which wins
        // over 3 (Ethernet). A network with none of these, or no active network at all, stays
        // "None".
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(1)) {
                networkType = "WiFi";
            } else if (networkCapabilities.hasTransport(0)) {
                networkType = "Mobile";
            } else if (networkCapabilities.hasTransport(3)) {
                networkType = "Ethernet";
            }
        }
        String dataType;
        // The radio generation is looked up only when the active network has cellular transport.
        // Codes without a case, and any exception such as a missing phone permission, give "none".
        if (networkCapabilities != null) {
            boolean hasCellular = networkCapabilities.hasTransport(0);
            try {
                if (hasCellular) {
                    Object telephonyService = context.getSystemService("phone");
                    telephonyService.getClass();
                    switch (((TelephonyManager) telephonyService).getDataNetworkType()) {
                        case 1:
                            dataType = "GPRS";
                            break;
                        case 2:
                            dataType = "EDGE";
                            break;
                        case 3:
                            dataType = "UMTS";
                            break;
                        case 4:
                        case 7:
                            dataType = "CDMA";
                            break;
                        case 5:
                        case 6:
                            dataType = "EVDO";
                            break;
                        case 8:
                        case 9:
                        case 10:
                            dataType = "HSPA";
                            break;
                        case 12:
                            dataType = "EVDO";
                            break;
                        case 13:
                            dataType = "LTE";
                            break;
                        case 15:
                            dataType = "HSPA";
                            break;
                        case 20:
                            dataType = "5G";
                            break;
                        default:
                            dataType = "none";
                            break;
                    }
                } else {
                    dataType = "none";
                }
            } catch (Exception e3) {
                dataType = "none";
            }
        } else {
            dataType = "none";
        }
        // Transport 4 is the VPN transport; this flag feeds X-CV-Proxy through the snapshot.
        boolean vpnCategory = networkCapabilities != null && networkCapabilities.hasTransport(4);
        // True when any active non-loopback interface has an IPv6 address
        boolean ipv6 = false;
        // Same interface walk as getLocalIpAddress but looking for a ':' in the address text, and
        // the labeled break stops both loops at the first hit.
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            interfaces.getClass();
            search:
            while (interfaces.hasMoreElements()) {
                NetworkInterface intfs = interfaces.nextElement();
                if (!intfs.isLoopback() && intfs.isUp()) {
                    Enumeration<InetAddress> inetAddresses = intfs.getInetAddresses();
                    inetAddresses.getClass();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress ip = inetAddresses.nextElement();
                        if (!ip.isLoopbackAddress()) {
                            String hostAddress = ip.getHostAddress();
                            if (hostAddress != null && StringsKt.contains(hostAddress, ":", false)) {
                                ipv6 = true;
                                break search;
                            }
                        }
                    }
                }
            }
        } catch (Exception e4) {
        }
        String carrier;
        try {
            Object systemService2 = context.getSystemService("phone");
            systemService2.getClass();
            carrier = ((TelephonyManager) systemService2).getNetworkOperatorName();
            // An empty operator name is sent as "none" rather than as an empty header value.
            if (carrier == null || carrier.length() == 0) {
                carrier = "none";
            }
        } catch (Exception e5) {
            carrier = "none";
        }
        String localIpAddress;
        try {
            Object systemService3 = context.getApplicationContext().getSystemService("wifi");
            systemService3.getClass();
            WifiManager wifiService = (WifiManager) systemService3;
            // On SDK 31 and above the interface scan is used directly. Older releases read the
            // Wi-Fi address, and a zero address (not on Wi-Fi) or any exception also falls back to
            // the scan.
            if (Build.VERSION.SDK_INT >= 31) {
                localIpAddress = getLocalIpAddress();
            } else {
                int ip2 = wifiService.getConnectionInfo().getIpAddress();
                if (ip2 != 0) {
                    Object[] objArr = {Integer.valueOf(ip2 & 255), Integer.valueOf((ip2 >> 8) & 255), Integer.valueOf((ip2 >> 16) & 255), Integer.valueOf((ip2 >> 24) & 255)};
                    Object[] result = Arrays.copyOf(objArr, 4);
                    localIpAddress = String.format("%d.%d.%d.%d", result);
                } else {
                    localIpAddress = getLocalIpAddress();
                }
            }
        } catch (Exception e6) {
            localIpAddress = getLocalIpAddress();
        }
        // The argument order fixes which MediaItemInfo field holds each value; intercept reads
        // them back as title, subtitle, visible, playable, imageUrl, contentId, badge and
        // category.
        return new MediaItemInfo(networkType, dataType, vpnCategory, ipv6, carrier, mcc, mnc, localIpAddress);
    }

    /** Runs the task on the executor when the interval has passed and no refresh is running. */
    public final void refreshIfStale(AtomicLong lastTime, long intervalMs, AtomicBoolean refreshing, Function0 task) {
        if (System.currentTimeMillis() - lastTime.get() < intervalMs || !refreshing.compareAndSet(false, true)) {
            return;
        }
        try {
            ((ExecutorService) this.executor.getValue()).execute(new TamperCheckTask(task, lastTime, refreshing, (byte) 25));
        } catch (Throwable th) {
            // When the executor cannot be reached or rejects the job, the flag is released here;
            // otherwise later requests would see a refresh still claimed and never try again.
            refreshing.set(false);
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        chain.getClass();
        Request request = chain.request();
        String url = request.url().toString();
        // A URL containing any of the listed fragments, ignoring case, gets the image user agent,
        // and every other URL gets the default one. Both are computed once by their Lazy
        // suppliers.
        String category = StringsKt.contains(url, "logo_url", true) || StringsKt.contains(url, "vod_pic", true) || StringsKt.contains(url, "vod_pic_thumb", true) || StringsKt.contains(url, "vod_pic_slide", true) || StringsKt.contains(url, "vod_pic_screenshot", true) ? (String) this.imageUserAgent.getValue() : (String) this.defaultUserAgent.getValue();
        String userAgent = category;
        long nowInSecond = System.currentTimeMillis() / 1000;
        String userTimeZone = "unknown";
        try {
            TimeZone tz = TimeZone.getDefault();
            // getRawOffset ignores daylight saving and integer division truncates to whole hours.
            // For example, +5:30 gives 19800000 ms, which truncates to 5 and produces "<zone id>
            // GMT+5". An offset of -18000000 gives "GMT-5", with the sign coming from valueOf.
            int tzOffset = ((tz.getRawOffset() / 1000) / 60) / 60;
            String offset = tzOffset >= 0 ? "+" + tzOffset : String.valueOf(tzOffset);
            userTimeZone = tz.getID() + " GMT" + offset;
        } catch (Exception e) {
        }
        String userTimeZone2 = userTimeZone;
        String userLocale = "unknown";
        try {
            Locale locale = Locale.getDefault();
            String lang = locale.getLanguage();
            String country = locale.getCountry();
            country.getClass();
            // Gives "en-US" when a country is set and just "en" otherwise.
            if (country.length() > 0) {
                userLocale = lang + "-" + country;
            } else {
                userLocale = lang;
            }
        } catch (Exception e2) {
        }
        String model = "unknown";
        try {
            String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
            // Capitalizes the manufacturer, then prefixes it to the model unless the lowercased
            // model already starts with it. For example, manufacturer "acme" with model "X1" gives
            // "Acme X1", while model "Acme X1" stays as it is.
            if (manufacturer.length() > 0) {
                StringBuilder capitalized = new StringBuilder();
                char firstChar = manufacturer.charAt(0);
                String firstLetter;
                if (Character.isLowerCase(firstChar)) {
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    firstLetter = kotlin.text.CharsKt.titlecase(firstChar, locale);
                } else {
                    firstLetter = String.valueOf(firstChar);
                }
                manufacturer = capitalized.append((Object) firstLetter).append(manufacturer.substring(1)).toString();
            }
            String model2 = Build.MODEL;
            model2.getClass();
            String lowerCase = model2.toLowerCase(Locale.ROOT);
            Locale locale2 = Locale.ROOT;
            String lowerCase2 = manufacturer.toLowerCase(locale2);
            if (!StringsKt.startsWith(lowerCase, lowerCase2, false)) {
                model2 = manufacturer + ' ' + model2;
            }
            model = model2;
        } catch (Exception e3) {
        }
        MediaItemInfo ni = this.networkState;
        // Double-checked caching. A present snapshot is used as it is, even if stale, while
        // refreshIfStale may rebuild it in the background. Only the very first request builds it
        // synchronously, and it re-reads inside the lock so concurrent first callers build it
        // once.
        if (ni != null) {
            InfoProvider deviceInfoSupplier = new InfoProvider(this, (byte) 0);
            refreshIfStale(this.networkStateTime, 5000L, this.networkStateRefreshing, deviceInfoSupplier);
        } else {
            synchronized (this.networkStateLock) {
                ni = this.networkState;
                if (ni == null) {
                    ni = buildNetworkState();
                    this.networkState = ni;
                    this.networkStateTime.set(System.currentTimeMillis());
                }
            }
        }
        DeviceState ps = this.powerState;
        if (ps != null) {
            InfoProvider deviceInfoSupplier2 = new InfoProvider(this, (byte) 1);
            refreshIfStale(this.powerStateTime, 60000L, this.powerStateRefreshing, deviceInfoSupplier2);
        } else {
            synchronized (this.powerStateLock) {
                ps = this.powerState;
                if (ps == null) {
                    ps = buildPowerState();
                    this.powerState = ps;
                    this.powerStateTime.set(System.currentTimeMillis());
                }
            }
        }
        // Values are taken from the snapshot as read above, so a background refresh finishing
        // mid-request does not mix old and new fields.
        String netType = ni.title;
        String netOp = ni.imageUrl;
        String netMcc = ni.contentId;
        String netMnc = ni.badge;
        boolean isProxy = ni.visible;
        boolean hasIpv6 = ni.playable;
        String dataType = ni.subtitle;
        boolean powerSaveMode = ps.powerSaveMode;
        String thermsg = (String) ps.thermalStatus;
        String batLvl = (String) ps.batteryLevel;
        String batStatus = (String) ps.powerSupply;
        boolean lowMemory = ps.lowMemory;
        String runType = (String) ps.rootStatus;
        String devType = (String) ps.environment;
        String appEnv = "unknown";
        try {
            // uiMode type 4 is the television type; any other type is reported as "mobile".
            appEnv = (this.context.getResources().getConfiguration().uiMode & 15) == 4 ? "tv" : "mobile";
        } catch (Exception e4) {
        }
        // The OS label is computed on first use and cached. Two threads racing here may each
        // compute it, but both get the same string, e.g. "<rom> - Android <release>" or "Android
        // <release>".
        String netOs = this.osVersion;
        if (netOs == null) {
            try {
                String release = Build.VERSION.RELEASE;
                String romName = getRomName();
                if (romName.length() > 0 && !romName.equals("Android")) {
                    netOs = romName + " - Android " + release;
                } else {
                    netOs = "Android " + release;
                }
            } catch (Exception e5) {
                netOs = "unknown";
            }
            this.osVersion = netOs;
        }
        long appRunTime = System.currentTimeMillis() - this.startTime;
        String screen = "unknown";
        try {
            DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
            int widthPX = metrics.widthPixels;
            int heightPX = metrics.heightPixels;
            int densityDpi = metrics.densityDpi;
            Resources resources2 = this.context.getResources();
            String orientation = "unknown";
            // Only orientations 1 and 2 have labels, so anything else stays "unknown". A typical
            // value is "1080x2400 pixels, 440 dpi, portrait".
            switch (resources2.getConfiguration().orientation) {
                case 1:
                    orientation = "portrait";
                    break;
                case 2:
                    orientation = "landscape";
                    break;
            }
            screen = widthPX + "x" + heightPX + " pixels, " + densityDpi + " dpi, " + orientation;
        } catch (Exception e6) {
        }
        String systemVersion = String.valueOf(Build.VERSION.SDK_INT);
        // Every header goes through addHeader so device text cannot make header() throw. X-CV-ID
        // joins the lazy device ID and the lazy local IP, which is fixed at first use, unlike
        // X-CV-interIP at the end, which follows the refreshed snapshot.
        Request.Builder requestBuilder = addHeader(addHeader(request.newBuilder(), "User-Agent", userAgent), "X-CV-APP", (String) this.appId.getValue());
        String deviceIdValue = (String) this.deviceId.getValue();
        deviceIdValue.getClass();
        String localIpValue = (String) this.localIp.getValue();
        requestBuilder = addHeader(addHeader(requestBuilder, "X-CV-ID", deviceIdValue + "/" + localIpValue), "X-CV-UID", (String) this.userId.getValue());
        String session = (String) this.sessionId.getValue();
        session.getClass();
        requestBuilder = addHeader(requestBuilder, "X-CV-Session", session);
        requestBuilder = addHeader(requestBuilder, "X-CV-Run", String.valueOf(appRunTime));
        requestBuilder = addHeader(requestBuilder, "X-CV-UTS", String.valueOf(nowInSecond));
        requestBuilder = addHeader(requestBuilder, "X-CV-UTZ", userTimeZone2);
        requestBuilder = addHeader(requestBuilder, "X-CV-Ulang", userLocale);
        requestBuilder = addHeader(requestBuilder, "X-CV-Model", model);
        requestBuilder = addHeader(requestBuilder, "X-CV-Net", netType);
        requestBuilder = addHeader(requestBuilder, "X-CV-NetOP", netOp);
        requestBuilder = addHeader(requestBuilder, "X-CV-Network-MCC", netMcc);
        requestBuilder = addHeader(requestBuilder, "X-CV-Network-MNC", netMnc);
        requestBuilder = addHeader(requestBuilder, "X-CV-Proxy", String.valueOf(isProxy));
        requestBuilder = addHeader(requestBuilder, "X-CV-IPv6", String.valueOf(hasIpv6));
        requestBuilder = addHeader(requestBuilder, "X-CV-NetST", dataType);
        requestBuilder = addHeader(requestBuilder, "X-CV-Platform", appEnv);
        requestBuilder = addHeader(requestBuilder, "X-CV-OS", netOs);
        requestBuilder = addHeader(requestBuilder, "X-CV-SDK-Level", systemVersion);
        requestBuilder = addHeader(requestBuilder, "X-CV-SCREEN", screen);
        requestBuilder = addHeader(requestBuilder, "X-CV-PoweMode", String.valueOf(powerSaveMode));
        requestBuilder = addHeader(requestBuilder, "X-CV-Thermal", thermsg);
        requestBuilder = addHeader(requestBuilder, "X-CV-PowerLevel", batLvl);
        requestBuilder = addHeader(requestBuilder, "X-CV-PowerSupply", batStatus);
        requestBuilder = addHeader(requestBuilder, "X-CV-RamStatus", String.valueOf(lowMemory));
        requestBuilder = addHeader(requestBuilder, "X-CV-DeviceSPEC", runType);
        requestBuilder = addHeader(requestBuilder, "X-CV-DeviceENV", devType);
        long nowMs = System.currentTimeMillis();
        Long lastCheck = (Long) this.lastIpCheckTime.get();
        lastCheck.getClass();
        // Refresh the public IP in the background at most every ten minutes
        if (nowMs - lastCheck > 10 * 60 * 1000 && this.ipCheckInProgress.compareAndSet(false, true)) {
            // The lookup is enqueued asynchronously and its outcome goes to the ModelBridgeAdapter
            // callback; this request does not wait for it.
            Request reqIP = new Request.Builder().url("https://api.ipify.org").build();
            OkHttpClient client = (OkHttpClient) this.httpClient.getValue();
            ModelBridgeAdapter call = new ModelBridgeAdapter(this, (byte) 7);
            client.newCall(reqIP).enqueue(call);
        }
        Object currentPublicIp = this.publicIp.get();
        currentPublicIp.getClass();
        // X-CV-publicIP carries whatever publicIp holds right now, so the request that starts a
        // lookup still sends the earlier value.
        return chain.proceed(addHeader(addHeader(requestBuilder, "X-CV-publicIP", (String) currentPublicIp), "X-CV-interIP", ni.category).build());
    }

    /**
     * Every probe is guarded separately, so a failure leaves only its own default: false for the
     * flags, "OK" for thermal, "unknown" for the strings.
     */
    public final DeviceState buildPowerState() {
        String environment = "unknown";
        Context context = this.context;
        boolean lowMemory = false;
        boolean powerSaveMode = false;
        try {
            Object systemService = context.getSystemService("power");
            systemService.getClass();
            powerSaveMode = ((PowerManager) systemService).isPowerSaveMode();
        } catch (Exception e) {
        }
        String thermalStatus = "OK";
        try {
            // Thermal status is read only on SDK 29 and above, and statuses 3 to 6 (severe through
            // shutdown) count as "HOT". Older devices and lower statuses always report "OK".
            if (Build.VERSION.SDK_INT >= 29) {
                Object systemService2 = context.getSystemService("power");
                systemService2.getClass();
                int level = ((PowerManager) systemService2).getCurrentThermalStatus();
                if (level == 3 || level == 4 || level == 5 || level == 6) {
                    thermalStatus = "HOT";
                }
            }
        } catch (Exception e2) {
        }
        String batLvl;
        try {
            Object systemService3 = context.getSystemService("batterymanager");
            systemService3.getClass();
            // Property 4 is the capacity percentage. For example, 87 formats as "0.87", while a
            // negative result means unsupported and gives "unknown". String.format uses the
            // default locale, so some locales print a comma separator, such as "0,87".
            int level2 = ((BatteryManager) systemService3).getIntProperty(4);
            if (level2 >= 0) {
                Object[] objArr = {Double.valueOf(level2 / 100.0d)};
                batLvl = String.format("%.2f", Arrays.copyOf(objArr, 1));
            } else {
                batLvl = "unknown";
            }
        } catch (Exception e3) {
            batLvl = "unknown";
        }
        String chargingStatusStr;
        try {
            Object systemService4 = context.getSystemService("batterymanager");
            systemService4.getClass();
            // Property 6 is the charging status. 2 means charging, 3 (discharging) and 4 (not
            // charging) both read "on battery", 5 reads "full", and any other value reads
            // "unknown".
            int batteryStatus = ((BatteryManager) systemService4).getIntProperty(6);
            if (batteryStatus == 2) {
                chargingStatusStr = "charging";
            } else if (batteryStatus == 3 || batteryStatus == 4) {
                chargingStatusStr = "on battery";
            } else if (batteryStatus == 5) {
                chargingStatusStr = "full";
            } else {
                chargingStatusStr = "unknown";
            }
        } catch (Exception e4) {
            chargingStatusStr = "unknown";
        }
        try {
            Object systemService5 = context.getSystemService("activity");
            systemService5.getClass();
            ActivityManager activityManager = (ActivityManager) systemService5;
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            lowMemory = memoryInfo.lowMemory;
        } catch (Exception e5) {
        }
        String rootStatus = "unknown";
        try {
            // Root and emulator checks touch the file system and build properties. They run only
            // when this power snapshot is built, at most about once a minute per refresh, rather
            // than on every request.
            rootStatus = isRooted() ? "rooted" : "non-rooted";
        } catch (Exception e6) {
        }
        try {
            environment = isEmulator() ? "emulator" : "physical device";
        } catch (Exception e7) {
        }
        return new DeviceState(powerSaveMode, thermalStatus, batLvl, chargingStatusStr, lowMemory, rootStatus, environment);
    }
}
