/*
 * Resolves the device's country from JSON geolocation responses and caches it per network.
 * fetchCountryCode makes a blocking GET through the shared OkHttpClient and passes any non-blank
 * body to parseCountryCode, which tries a fixed series of JSON layouts. parseGeoInfo builds a
 * fuller GeoInfo from similar layouts with help from firstNonBlankString. getCountryCode
 * fingerprints the active network with describeNetwork and returns the cached code only when it is
 * non-null, was stored under the same fingerprint, and is younger than cacheDurationMs. Otherwise
 * it moves work to the IO dispatcher through a SignalCollector that is given this service and the
 * fingerprint. All cache fields are volatile, so a value written on one thread is seen by reads on
 * others.
 */
package cv.tvplus.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.core.GeoInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import shared.SignalCollector;

public final class GeoLocationService {

    /**
     * Cached code and its fetch time; getCountryCode treats them as a hit only together with a
     * matching lastNetworkKey.
     */
    public volatile String cachedCountryCode;
    public volatile long lastFetchTime;

    public volatile GeoInfo cachedGeoInfo;
    public volatile long lastCheckTime;
    public volatile String geoInfoNetworkKey;

    // Network fingerprint for cache invalidation (prevents using stale geolocation after network change)
    public volatile String lastNetworkKey;

    public final OkHttpClient httpClient;

    /**
     * If the system returns no ConnectivityManager, describeNetwork fails on its first call and
     * falls back to an "unknown_" key, so the cache never hits.
     */
    public final ConnectivityManager connectivityManager;

    // Cache duration: 6 hours
    public final int cacheDurationMs;

    public GeoLocationService(@ApplicationContext Context context) {
        // One client is reused for every request, and the 5-second connect and read timeouts bound
        // each blocking fetch.
        this.httpClient = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();
        new Gson();
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.cacheDurationMs = 21600000;
    }

    /**
     * Returns the first code found in this order: location.country.code, country_code,
     * countryCode, country_code2, country, data.country_code, data.countryCode,
     * data.location.country.code. Each value is trimmed and upper-cased with Locale.ROOT, so
     * {"country_code":" cv "} gives "CV". Any exception gives null: malformed JSON, a non-object
     * where getAsJsonObject expects one, or a JSON null or array under a matched key. Such a value
     * therefore ends the search instead of falling through to later keys.
     */
    public static String parseCountryCode(String json) {
        try {
            JsonElement rootEl = JsonParser.parseString(json);
            if (!rootEl.isJsonObject()) {
                return null;
            }
            JsonObject root = rootEl.getAsJsonObject();

            // Expected shape: {"location": {"country": {"code": "US"}}}
            JsonObject location = root.getAsJsonObject("location");
            if (location != null) {
                JsonObject country = location.getAsJsonObject("country");
                if (country != null) {
                    JsonElement code = country.get("code");
                    if (code != null) {
                        String cc = code.getAsString();
                        if (cc != null) {
                            cc = StringsKt.trim((CharSequence) cc).toString();
                            return cc.toUpperCase(Locale.ROOT);
                        }
                    }
                }
            }

            JsonElement cc1 = root.get("country_code");
            if (cc1 != null) {
                String cc = cc1.getAsString();
                if (cc != null) {
                    cc = StringsKt.trim((CharSequence) cc).toString();
                    return cc.toUpperCase(Locale.ROOT);
                }
            }

            JsonElement cc2 = root.get("countryCode");
            if (cc2 != null) {
                String cc = cc2.getAsString();
                if (cc != null) {
                    cc = StringsKt.trim((CharSequence) cc).toString();
                    return cc.toUpperCase(Locale.ROOT);
                }
            }

            JsonElement cc3 = root.get("country_code2");
            if (cc3 != null) {
                String cc = cc3.getAsString();
                if (cc != null) {
                    cc = StringsKt.trim((CharSequence) cc).toString();
                    return cc.toUpperCase(Locale.ROOT);
                }
            }

            // Some providers use {"country": "CV"}
            JsonElement c0 = root.get("country");
            if (c0 != null) {
                String cc = c0.getAsString();
                if (cc != null) {
                    cc = StringsKt.trim((CharSequence) cc).toString();
                    // Only a two-letter "country" counts: {"country":"cv"} gives "CV", but
                    // {"country":"Cape Verde"} returns null at once, and "data" is never checked.
                    if (cc.length() == 2) {
                        return cc.toUpperCase(Locale.ROOT);
                    }
                    return null;
                }
            }

            // Some providers use {"data": {"country_code": "CV"}}
            JsonObject data = root.getAsJsonObject("data");
            if (data != null) {
                JsonElement c1 = data.get("country_code");
                if (c1 != null) {
                    String cc = c1.getAsString();
                    if (cc != null) {
                        cc = StringsKt.trim((CharSequence) cc).toString();
                        return cc.toUpperCase(Locale.ROOT);
                    }
                }

                JsonElement c2 = data.get("countryCode");
                if (c2 != null) {
                    String cc = c2.getAsString();
                    if (cc != null) {
                        cc = StringsKt.trim((CharSequence) cc).toString();
                        return cc.toUpperCase(Locale.ROOT);
                    }
                }

                JsonObject dataLocation = data.getAsJsonObject("location");
                if (dataLocation != null) {
                    JsonObject country = dataLocation.getAsJsonObject("country");
                    if (country != null) {
                        JsonElement code = country.get("code");
                        if (code != null) {
                            String cc = code.getAsString();
                            if (cc != null) {
                                cc = StringsKt.trim((CharSequence) cc).toString();
                                return cc.toUpperCase(Locale.ROOT);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Ignore parse errors
        }
        return null;
    }

    public static GeoInfo parseGeoInfo(String json) {
        try {
            JsonElement rootEl = JsonParser.parseString(json);
            if (!rootEl.isJsonObject()) return null;
            JsonObject root = rootEl.getAsJsonObject();

            JsonObject location = root.getAsJsonObject("location");
            JsonObject country = null;
            if (location != null) {
                country = location.getAsJsonObject("country");
            }

            // The ISP is looked up under "connection" first, then on the root object.
            JsonObject connection = root.getAsJsonObject("connection");

            String ip = firstNonBlankString(root, "ip", "ip_address", "query");
            String countryCode = firstNonBlankString(country, "code");
            if (countryCode == null) {
                countryCode = firstNonBlankString(root, "country_code", "countryCode", "country_code2");
                if (countryCode == null) {
                    String c0 = firstNonBlankString(root, "country");
                    // A "country" value is taken as a code only when it has two characters,
                    // because full country names also appear under that key.
                    if (c0 != null && c0.length() == 2) {
                        countryCode = c0;
                    }
                }
            }
            // Upper-casing happens once here, so every source of the code gets the same casing.
            if (countryCode != null) {
                countryCode = countryCode.toUpperCase(Locale.ROOT);
            }

            String countryName = firstNonBlankString(country, "name");
            if (countryName == null) {
                countryName = firstNonBlankString(root, "country_name");
            }

            String isp = firstNonBlankString(connection, "isp", "org", "organization");
            if (isp == null) {
                isp = firstNonBlankString(root, "isp", "org", "organization", "asn_org", "connection_org");
            }

            return new GeoInfo(ip, countryCode, countryName, isp);
        } catch (Exception e) {
            // Ignore parse errors
            e.getMessage();
        }
        return null;
    }

    /**
     * Returns null for a null object. Otherwise keys are tried in the given order, skipping
     * missing keys, JSON null, values whose getAsString throws (objects, arrays) and values that
     * are blank after trimming. The first surviving value is returned trimmed: keys ("isp","org")
     * on {"isp":"  ","org":" Net "} give "Net".
     */
    public static final String firstNonBlankString(JsonObject obj, String... keys) {
        if (obj == null) return null;
        for (String key : keys) {
            JsonElement el = obj.get(key);
            if (el == null || el.isJsonNull()) continue;
            String value;
            try {
                value = el.getAsString();
            } catch (Throwable e) {
                value = null;
            }
            if (value != null) {
                value = StringsKt.trim((CharSequence) value).toString();
                if (!StringsKt.isBlank(value)) return value;
            }
        }
        return null;
    }

    /**
     * Runs the request on the caller's thread. It returns null for a non-2xx status, a blank body,
     * a body with no recognised code, or any exception, including timeouts. try-with-resources
     * closes the response on every path.
     */
    public final String fetchCountryCode(String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = httpClient.newCall(request).execute()) {
                response.code();
                if (!response.isSuccessful()) {
                    return null;
                }

                String body = response.body().string();
                if (StringsKt.isBlank(body)) {
                    return null;
                }

                return parseCountryCode(body);
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public final String describeNetwork() {
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return "no_network";
            }

            NetworkCapabilities caps =
                    connectivityManager.getNetworkCapabilities(activeNetwork);
            LinkProperties lp =
                    connectivityManager.getLinkProperties(activeNetwork);

            List<String> parts = new ArrayList<>();

            if (caps != null) {
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))     parts.add("wifi");
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) parts.add("cell");
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) parts.add("eth");
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN))      parts.add("vpn");
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))parts.add("bt");
            }

            if (lp != null) {
                List<String> dnsList = new ArrayList<>();
                for (InetAddress address : lp.getDnsServers()) {
                    String hostAddress = address.getHostAddress();
                    if (hostAddress == null) {
                        hostAddress = "";        // null → ""
                    }
                    dnsList.add(hostAddress);
                }
                // Sorting keeps the key stable when the system reports the same DNS servers in a
                // different order.
                Collections.sort(dnsList);

                String dnsString = String.join(",", dnsList);
                parts.add("dns=" + dnsString);
                String iface = lp.getInterfaceName();
                if (iface != null) parts.add("if=" + iface);
            }

            // The handle separates networks whose transports and DNS servers look alike.
            long handle = activeNetwork.getNetworkHandle();
            parts.add("id=" + handle);

            return String.join("|", parts);
        } catch (Exception e) {
            e.getMessage();
            return "unknown_" + System.currentTimeMillis();
        }
    }

    /**
     * Get the user's country code.
     * Results are cached for 6 hours.
     */
    public final Object getCountryCode(Continuation suspendLambdaBase) {
        // The Object return follows the suspend-function convention. A cache hit returns the
        // String directly; a miss returns whatever withContext returns, which may be the coroutine
        // suspension marker.
        String networkKey = describeNetwork();

        String cached = cachedCountryCode;
        String lastKey = lastNetworkKey;
        if (cached != null &&
                Intrinsics.areEqual(lastKey, networkKey) &&
                System.currentTimeMillis() - lastFetchTime < cacheDurationMs) {
            return cached;
        }

        if (lastKey != null) {
            lastKey.equals(networkKey);
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A cache miss hands this service and the current fingerprint to a SignalCollector and
        // runs it on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(),
                new SignalCollector(this, networkKey, null, (byte) 24), suspendLambdaBase);
    }
}
