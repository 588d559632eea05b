/*
 * Holds static helpers and an abstract base for building typefaces. Most of the helpers turn
 * failures into short user-facing text: exceptionToMessage maps network exceptions, and
 * getLoginErrorMessage parses a login error body as ApiError, falls back to mapLoginError and then
 * to the HTTP status. It passes every result through isStructuredData and uses
 * containsSensitiveTerm and sanitizeMessages to keep raw JSON, markup or stack traces out of what
 * users see. Other helpers read numbered JSON flags from a primary object with a fallback, and run
 * HKDF and GF(2^128) doubling on byte arrays. The rest store and restore a media session token in
 * a Bundle, fingerprint a VOD item's episode list with SHA-256, and format or clear array ranges.
 * The instance side is an abstract typeface factory that subclasses complete.
 */
package app.core;

import ads_mobile_sdk.hh3;
import ads_mobile_sdk.sv2;
import ads_mobile_sdk.u93;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.room.RoomDatabase;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Mixes static, stateless helpers with instance methods for building fonts; subclasses must supply
 * createTypeface and createTypefaceFromProvider, while the resource-font path is implemented here.
 */
public abstract class AppHelpers2 {
    public static int cachedValue;
    // defaultFlags is left out (README): SelectorFunction is declared nowhere (only createBuffered, also left out, reads it); nothing calls it.
    /*
    public static final SelectorFunction defaultFlags = new SelectorFunction((byte) 9);
    */
    public static final Object lock = new Object();
    // sharedCallback is left out (README): SharedCallback is declared nowhere; nothing calls it.
    /*
    public static final SharedCallback sharedCallback = new SharedCallback((byte) 29);
    */

    public AppHelpers2(String version, Bundle config) {
    }

    public AppHelpers2() {
        new ConcurrentHashMap<>();
    }

    /**
     * Formats length elements starting at items[offset] as "[a, b, c]"; offset + length must not
     * pass the array end or indexing throws. Any element that is the same reference as owner
     * prints as "(this Collection)" instead of being appended, so a collection holding itself does
     * not recurse. For example, items {1, 2, 3}, offset 1 and length 2 give "[2, 3]", and length 0
     * gives "[]".
     */
    public static final String subarrayToString(Object[] items, int offset, int length, Collection owner) {
        // The capacity is only an initial size guess; the builder grows when elements print longer
        // than three characters.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");

        for(int index = 0; index < length; ++index) {
            if (index > 0) {
                builder.append(", ");
            }

            Object item = items[offset + index];
            if (item == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(item);
            }
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * The decimal form of key.getNumber() is the member name in both objects. The primary object
     * wins, the fallback is read only when the primary lookup fails, and false is returned when
     * both fail.
     */
    public static boolean getBooleanFromJson(JsonObject primary, JsonObject fallback, ads_mobile_sdk.cw0 key) {
        try {
            JsonElement element = primary.get(String.valueOf(key.getNumber()));
            // JsonObject.get returns null for a missing member, so this call throws
            // NullPointerException and sends control to the fallback. The same applies to a value
            // getAsBoolean cannot read.
            element.getClass();
            return element.getAsBoolean();
        } catch (Exception e) {
            try {
                JsonElement fallbackElement = fallback.get(String.valueOf(key.getNumber()));
                fallbackElement.getClass();
                return fallbackElement.getAsBoolean();
            } catch (Exception e2) {
                return false;
            }
        }
    }

    /**
     * Returns true only when the text is under 200 characters, does not look structured to
     * isStructuredData, and contains none of the listed terms as a whole word in any letter case.
     * For example, "Account locked" gives true, "Parse error" gives false, and "parser broke"
     * gives true because "parse" there is not a whole word.
     */
    public static boolean containsSensitiveTerm(String text) {
        boolean result = text.length() < 200 && !isStructuredData(text);
        if (result) {
            Iterable terms = (Iterable) CollectionsKt.listOf((Object[]) new String[]{"json", "xml", "sql", "exception", "undefined", "null", "stack trace", "stacktrace", "traceback", "debug", "endpoint", "payload", "syntax", "parse", "deserialize", "nullpointer"});
            // An empty term list means no term can match, so the text counts as passing.
            if (terms instanceof Collection && ((Collection)terms).isEmpty()) {
                return true;
            }

            Iterator iterator = terms.iterator();

            Pattern pattern;
            // The loop ends with true once every term has been tried without a match; the first
            // term that matches leaves the loop and sets the result to false.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                String term = (String)iterator.next();
                term.getClass();
                // Quoting makes each term literal, so the space in "stack trace" must appear as
                // written.
                String quoted = Pattern.quote(term);
                quoted.getClass();
                // The \b on both sides requires a whole-word match, and (?i) ignores letter case.
                pattern = Pattern.compile("(?i)\\b" + quoted + "\\b");
                pattern.getClass();
            } while(!pattern.matcher(text).find());

            result = false;
        }

        return result;
    }

    /**
     * A null value throws IllegalArgumentException carrying message; a non-null value returns with
     * no effect.
     */
    public static void requireNonNullOrLog(Object value, String message) {
        if (value == null) {
            Intrinsics.throwIllegalArgument(message);
        }

    }

    /**
     * The exception must be non-null, since its message is read once the type checks fail. The
     * checks run in a fixed order and the first hit wins: first unknown host and connect failures,
     * then socket timeouts, then substrings of the message. The status codes are checked as plain
     * substrings, so "HTTP 503" selects the server-unavailable text, and so does any message that
     * merely contains those digits. A null message, or one that matches nothing, gives
     * defaultMessage.
     */
    public static String exceptionToMessage(String defaultMessage, Exception exception) {
        String result;
        if (!(exception instanceof UnknownHostException) && !(exception instanceof ConnectException)) {
            if (exception instanceof SocketTimeoutException) {
                result = "Server took too long to respond. Please try again.";
            } else {
                String message = exception.getMessage();
                if (message != null && StringsKt.contains(message, "401", false)) {
                    result = "Your session has expired. Please log in again.";
                } else {
                    message = exception.getMessage();
                    if (message != null && StringsKt.contains(message, "403", false)) {
                        result = "Your session has expired. Please log in again.";
                    } else {
                        message = exception.getMessage();
                        if (message != null && StringsKt.contains(message, "404", false)) {
                            result = "The requested content is currently unavailable.";
                        } else {
                            message = exception.getMessage();
                            if (message != null && StringsKt.contains(message, "500", false)) {
                                result = "Server is temporarily unavailable. Please try again later.";
                            } else {
                                message = exception.getMessage();
                                if (message != null && StringsKt.contains(message, "502", false)) {
                                    result = "Server is temporarily unavailable. Please try again later.";
                                } else {
                                    message = exception.getMessage();
                                    if (message != null && StringsKt.contains(message, "503", false)) {
                                        result = "Server is temporarily unavailable. Please try again later.";
                                    } else {
                                        message = exception.getMessage();
                                        // "timeout" is tested before "network", so "network
                                        // timeout" yields the timeout text rather than the connect
                                        // text.
                                        if (message != null && StringsKt.contains(message, "timeout", true)) {
                                            result = "Connection timeout. Please check your internet connection and try again.";
                                        } else {
                                            message = exception.getMessage();
                                            if (message != null && StringsKt.contains(message, "no internet", true)) {
                                                result = "No internet connection. Please check your network settings and try again.";
                                            } else {
                                                message = exception.getMessage();
                                                int connectionIssue;
                                                // "network", "host" or "dns" in any letter case
                                                // marks a connection problem; for example, "Network
                                                // is unreachable" gives the unable-to-connect text.
                                                if ((message == null || !StringsKt.contains(message, "network", true)) && (message == null || !StringsKt.contains(message, "host", true))) {
                                                    message = exception.getMessage();
                                                    connectionIssue = message != null && StringsKt.contains(message, "dns", true) ? 1 : 0;
                                                } else {
                                                    connectionIssue = 1;
                                                }

                                                if (connectionIssue != 0) {
                                                    result = "Unable to connect to server. Please try again later.";
                                                } else {
                                                    result = defaultMessage;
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
        } else {
            result = "Unable to connect to the server. Please check your internet connection.";
        }

        return result;
    }

    // createBuffered is left out (README): Loader2 kind 22, BufferSpec, LoaderSource and SelectorFunction are declared nowhere; nothing calls it.
    /*
    public static Loader2 createBuffered(int size, LoaderSource source) {
        return new Loader2(new BufferSpec(size), source, defaultFlags, false, (byte)22);
    }
    */

    public static String mapLoginError(String error) {
        // Matching ignores case and is ordered so the more specific phrase wins. "device limit"
        // and "maximum device" are checked first. "Device banned" and "Device inactive" come
        // before the bare "banned" and "inactive". The server-error phrases come before "timeout",
        // so "Gateway Timeout" gives the server-error text. A null result means no phrase matched,
        // and getLoginErrorMessage then falls back to the status code.
        String result;
        if (!StringsKt.contains(error, "device limit", true) && !StringsKt.contains(error, "maximum device", true)) {
            if (StringsKt.contains(error, "Device banned", true)) {
                result = "This device has been banned and cannot be used for login. Please contact support.";
            } else if (StringsKt.contains(error, "Device inactive", true)) {
                result = "This device is inactive and cannot be used for login. Please contact support to reactivate your device.";
            } else if (StringsKt.contains(error, "banned", true)) {
                result = "Your account has been banned. Please contact support for assistance.";
            } else if (StringsKt.contains(error, "inactive", true)) {
                result = "Your account is inactive. Please contact support to activate your account.";
            } else if (StringsKt.contains(error, "Invalid credentials", true)) {
                result = "Invalid username or password. Please check your credentials and try again.";
            } else if (StringsKt.contains(error, "unauthorized", true)) {
                result = "Invalid username or password. Please check your credentials and try again.";
            } else if (StringsKt.contains(error, "forbidden", true)) {
                result = "Access denied. Please contact support for assistance.";
            } else if (!StringsKt.contains(error, "internal server error", true) && !StringsKt.contains(error, "bad gateway", true) && !StringsKt.contains(error, "service unavailable", true) && !StringsKt.contains(error, "gateway time", true)) {
                if (StringsKt.contains(error, "timeout", true)) {
                    result = "Request timeout. Please check your connection and try again.";
                } else {
                    result = null;
                }
            } else {
                result = "Server error. Please try again later.";
            }
        } else {
            result = "Device limit exceeded. You have reached the maximum number of devices. Please remove a device from your account to add this one.";
        }

        return result;
    }

    /**
     * An error body that is null, blank, or unparsable without a syntax error leaves message null,
     * so the status code decides. In that case statusCode must be non-null because it is unboxed.
     * Malformed JSON and a body that parses to a null ApiError are both handled by running
     * mapLoginError on the raw body text.
     */
    public static String getLoginErrorMessage(String body, Integer statusCode) {
        String statusMessage = "Service temporarily unavailable. Please try again later.";
        String message;
        if (body != null) {
            if (StringsKt.isBlank(body)) {
                body = null;
            }

            if (body != null) {
                String detail = "";
                message = "";

                try {
                    ApiError error = new Gson().fromJson(body, ApiError.class);
                    if (error != null && error.getMessage() != null) {
                        detail = error.getMessage();
                    }
                    // Gson yields a null object for a body such as the JSON literal null, so the
                    // raw text is matched instead of the parsed fields.
                    if (error == null) {
                        message = mapLoginError(body);
                    } else if (detail.equalsIgnoreCase("Device limit exceeded")) {
                        if (StringsKt.contains(detail, "validation failed", true)) {
                            message = "Device validation failed. Please try again.";
                        } else {
                            // message is still the empty string here, so it becomes null, and then
                            // the default text, when detail is blank or fails
                            // containsSensitiveTerm.
                            if (StringsKt.isBlank(detail) || !containsSensitiveTerm(detail)) {
                                message = null;
                            }

                            if (message == null) {
                                message = "Please remove a device from your account to add this one.";
                            }

                            // The count is the number of distinct, non-empty cleaned device names,
                            // at most 20. For example, ["Pixel 7", "Pixel 7", "Tab"] counts 2 and
                            // takes the plural noun.
                            int count = sanitizeMessages(error.getRegisteredDevices()).size();
                            if (count > 0) {
                                String noun = count == 1 ? "device" : "devices";
                                message = "Device limit exceeded. You have " + count + " registered " + noun + ". " + message;
                            } else {
                                message = "Device limit exceeded. ".concat(message);
                            }
                        }
                    } else if (detail.equalsIgnoreCase("Device banned")) {
                        message = "This device has been banned and cannot be used for login. Please contact support.";
                    } else if (detail.equalsIgnoreCase("Device inactive")) {
                        message = "This device is inactive and cannot be used for login. Please contact support to reactivate your device.";
                    } else if (detail.equalsIgnoreCase("Account is banned")) {
                        message = "Your account has been banned. Please contact support for assistance.";
                    } else if (StringsKt.contains(detail, "inactive", true) && StringsKt.contains(detail, "account", true)) {
                        message = "Your account is inactive. Please contact support to activate your account.";
                    } else if (detail.equalsIgnoreCase("Account access denied")) {
                        message = "Account access denied. Please contact support for assistance.";
                    } else if (detail.equalsIgnoreCase("Invalid credentials")) {
                        message = "Invalid username or password. Please check your credentials and try again.";
                    } else if (StringsKt.contains(detail, "required", true) && (StringsKt.contains(detail, "username", true) || StringsKt.contains(detail, "password", true))) {
                        message = "Please enter your username and password.";
                    } else if (StringsKt.contains(detail, "device identifier", true) || StringsKt.contains(detail, "IMEI", true)) {
                        message = "A device identifier is required. Please try again or contact support.";
                    } else if (detail.equalsIgnoreCase("Endpoint not found")) {
                        message = "Service temporarily unavailable. Please try again later.";
                    } else if ((StringsKt.isBlank(detail) || !containsSensitiveTerm(detail)) && (StringsKt.isBlank(detail) || !containsSensitiveTerm(detail))) {
                        message = null;
                    }
                } catch (JsonSyntaxException e) {
                    // A body that is not valid JSON is still scanned as plain text for known
                    // phrases.
                    message = mapLoginError(body);
                } catch (Exception e) {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
        }

        String loginFailed = "Login failed. Please check your credentials and try again.";
        // Only reached when no message came from the body. A 400 or 422 gives the
        // check-your-information text. A 404 keeps the service-unavailable text set at the top of
        // the method. Any code outside the listed cases and the 500 to 599 range falls back to the
        // generic login-failed text.
        if (message == null) {
            if (statusCode.intValue() != 400 && statusCode.intValue() != 422) {
                if (statusCode.intValue() == 401) {
                    statusMessage = "Invalid username or password. Please check your credentials and try again.";
                } else if (statusCode.intValue() == 403) {
                    statusMessage = "Access denied. Please contact support for assistance.";
                } else if (statusCode.intValue() != 404) {
                    if (statusCode.intValue() == 408) {
                        statusMessage = "Request timeout. Please check your connection and try again.";
                    } else if (statusCode.intValue() == 429) {
                        statusMessage = "Too many login attempts. Please wait a moment and try again.";
                    } else {
                        int code = statusCode;
                        if (500 <= code && code < 600) {
                            statusMessage = "Server is temporarily unavailable. Please try again later.";
                        } else {
                            statusMessage = null;
                        }
                    }
                }
            } else {
                statusMessage = "Please check your login information and try again.";
            }

            if (statusMessage == null) {
                message = "Login failed. Please check your credentials and try again.";
            } else {
                message = statusMessage;
            }
        }

        // This is the last guard: any message that is empty or looks like JSON, markup, a stack
        // frame or a URL is replaced with the generic login-failed text.
        return !isStructuredData(message) ? message : loginFailed;
    }

    /**
     * Builds a fingerprint of the item's episode list: the number of episodes, a SHA-256 hex
     * digest of them, and the first episode's name. Explicit sources are used when present;
     * otherwise the play URL string is parsed.
     */
    public static VodEpisodeMetadata buildWatchlistState(VodItem item) {
        try {
            boolean noSources = ((Collection) item.getSourcesAlias()).isEmpty();
            List episodes = CollectionsKt.emptyList();
            String firstName = null;
            List groups;
            if (!noSources) {
                Iterable<VodSource> sources = (Iterable) item.getSourcesAlias();
                ArrayList sourceGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                groups = sourceGroups;
                for (VodSource source : sources) {
                    Iterable<VodSourceEpisode> sourceEpisodes = (Iterable) source.getEpisodes();
                    // Each source becomes its own group of copied name and URL pairs; only the
                    // largest group is kept later.
                    ArrayList group = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceEpisodes, 10));
                    for (VodSourceEpisode sourceEpisode : sourceEpisodes) {
                        String name = sourceEpisode.getName();
                        String url = sourceEpisode.getUrl();
                        group.add(new VodSourceEpisode(name, url));
                    }
                    sourceGroups.add(group);
                }
            } else {
                String playUrl = item.getVodPlayUrlAlias();
                List parsed;
                if (StringsKt.isBlank(playUrl)) {
                    parsed = episodes;
                } else {
                    // The play URL has the form "name$url#name$url". A part with fewer than two
                    // $-separated fields is dropped, and fields after the second are ignored. For
                    // example, "E1$u1#E2$u2#bad" gives two episodes.
                    Iterable parts = (Iterable) StringsKt.split(playUrl, new String[]{"#"}, false, 0);
                    ArrayList parsedEpisodes = new ArrayList<>();
                    parsed = parsedEpisodes;
                    for (String part : (Iterable<String>) parts) {
                        List fields = StringsKt.split(part, new String[]{"$"}, false, 0);
                        VodSourceEpisode episode;
                        if (fields.size() >= 2) {
                            String name = (String) fields.get(0);
                            String url = (String) fields.get(1);
                            episode = new VodSourceEpisode(name, url);
                        } else {
                            episode = null;
                        }

                        if (episode != null) {
                            parsedEpisodes.add(episode);
                        }
                    }
                }

                groups = CollectionsKt.listOf(parsed);
            }

            // Picks the group with the most episodes.
            Iterator iterator = ((Iterable) groups).iterator();
            Object largest;
            if (!iterator.hasNext()) {
                largest = null;
            } else {
                largest = iterator.next();
                if (iterator.hasNext()) {
                    int largestSize = ((List) largest).size();
                    do {
                        Object candidate = iterator.next();
                        int candidateSize = ((List) candidate).size();
                        // A strict comparison keeps the earlier group on a tie, so among equal
                        // sizes the first source wins.
                        if (largestSize < candidateSize) {
                            largest = candidate;
                            largestSize = candidateSize;
                        }
                    } while (iterator.hasNext());
                }
            }

            List largestGroup = (List) largest;
            if (largestGroup != null) {
                episodes = largestGroup;
            }

            // Each episode is rendered as name$url and joined with "|". A limit of -1 means no
            // truncation, so the hash covers every episode: "E1$u1|E2$u2" for the example above.
            String joined = CollectionsKt.joinToString((Iterable) episodes, "|", "", "", -1, "...", (Function1) episode -> ((VodSourceEpisode) episode).getName() + "$" + ((VodSourceEpisode) episode).getUrl());
            int count = episodes.size();
            boolean blank = StringsKt.isBlank(joined);
            String empty = "";
            String hash;
            // An empty episode list joins to "", so its hash is left empty instead of being
            // digested.
            if (blank) {
                hash = "";
            } else {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = joined.getBytes(kotlin.text.Charsets.UTF_8);
                bytes.getClass();
                byte[] hashed = digest.digest(bytes);
                hashed.getClass();
                // %02x on a Byte writes negative values as their unsigned form, so each byte
                // yields exactly two lowercase hex digits, 64 characters for SHA-256.
                hash = ArraysKt.joinToString(hashed, "", "", "", -1, "...", (Function1) b -> String.format("%02x", b));
            }

            VodSourceEpisode first = (VodSourceEpisode) CollectionsKt.firstOrNull(episodes);
            if (first != null) {
                firstName = first.getName();
            }

            String title = firstName != null ? firstName : empty;
            return new VodEpisodeMetadata(count, hash, title);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from MessageDigest, is rethrown unchanged and
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // HKDF: extracts a pseudorandom key from the input, then expands it to the requested size.
    public static byte[] hkdfExpand(String macAlgorithm, byte[] inputKey, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = (Mac) EngineFactory.MAC.getInstance(macAlgorithm);
        // The counter is a single byte, so at most 255 blocks can be made; with a 32-byte MAC the
        // limit is 8160 bytes.
        if (size > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        } else {
            // An empty salt is replaced by a zero key as long as the MAC output, as HKDF requires.
            if (salt.length == 0) {
                mac.init(new SecretKeySpec(new byte[mac.getMacLength()], macAlgorithm));
            } else {
                mac.init(new SecretKeySpec(salt, macAlgorithm));
            }

            // The pseudorandom key comes from the extract step and keys every expand block after
            // it.
            byte[] pseudoRandomKey = mac.doFinal(inputKey);
            byte[] output = new byte[size];
            mac.init(new SecretKeySpec(pseudoRandomKey, macAlgorithm));
            byte[] block = new byte[0];
            int counter = 1;
            int offset = 0;

            // For example, a 32-byte MAC with size 40 copies the whole first block, then breaks on
            // the second block (32 + 32 >= 40) and copies its first 8 bytes. With size 32 the loop
            // breaks on the first block. A negative size throws earlier, when the output array is
            // created.
            while (true) {
                mac.update(block);
                mac.update(info);
                mac.update((byte)counter);
                block = mac.doFinal();
                if (block.length + offset >= size) {
                    break;
                }

                System.arraycopy(block, 0, output, offset, block.length);
                offset += block.length;
                ++counter;
            }

            System.arraycopy(block, 0, output, offset, size - offset);
            return output;
        }
    }

    /**
     * The token is wrapped as a ParcelImpl under "a" inside a nested Bundle, which is stored under
     * the session token key; getSessionToken reads the same two keys. A null token leaves the
     * bundle unchanged.
     */
    public static void putSessionToken(Bundle bundle, VersionedParcelable token) {
        if (token != null) {
            Bundle tokenBundle = new Bundle();
            tokenBundle.putParcelable("a", new ParcelImpl(token));
            bundle.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", tokenBundle);
        }

    }

    // Doubles a 16-byte block in GF(2^128).
    public static byte[] doubleBlock(byte[] block) {
        // Only 16-byte blocks are processed; any other length goes to
        // Intrinsics.throwIllegalArgument.
        if (block.length == 16) {
            // The loop shifts the whole 16-byte value left by one bit, big-endian: each byte moves
            // left and takes the top bit of the next byte as its low bit.
            byte[] result = new byte[16];

            for(int index = 0; index < 16; ++index) {
                result[index] = (byte)(block[index] << 1 & 254);
                if (index < 15) {
                    result[index] = (byte)(result[index] | block[index + 1] >> 7 & 1);
                }
            }

            // block[0] >> 7 is -1 when the top bit was set and 0 otherwise, so 0x87 is XORed in
            // only when a bit was shifted out. For example, 0x80 followed by fifteen zero bytes
            // gives fifteen zero bytes and then 0x87.
            result[15] = (byte)(result[15] ^ block[0] >> 7 & 135);
            return result;
        } else {
            Intrinsics.throwIllegalArgument("value must be a block.");
            return null;
        }
    }

    /**
     * The object returned for the flag "gads:signal_source_timeouts_ms" is the primary source, and
     * jr0.C is both its default and the fallback. The key's number selects the member, and
     * u93.MEDIUM.a is returned when neither object yields a long.
     */
    public static long getSignalTimeout(ads_mobile_sdk.jr0 flags, ads_mobile_sdk.cw0 key) {
        key.getClass();
        JsonObject defaults = ads_mobile_sdk.jr0.C;
        defaults.getClass();
        return getLongFromJson((JsonObject)flags.a("gads:signal_source_timeouts_ms", defaults, ads_mobile_sdk.ao.a$24), defaults, key, u93.MEDIUM.a);
    }

    /**
     * Returns true for text that, once trimmed, is empty or starts with {, [, < or a double quote.
     * It also returns true when the text holds one of those characters together with a JSON key, a
     * tag or a brace. Otherwise it returns true only when a technical marker is found, such as an
     * exception word, a stack-frame shape, an http link or a java., kotlin. or android. prefix.
     */
    public static boolean isStructuredData(String text) {
        text = StringsKt.trim((CharSequence) text).toString();
        boolean result;
        if (text.length() == 0 || StringsKt.startsWith(text, "{", false) || StringsKt.startsWith(text, "[", false) || StringsKt.startsWith(text, "<", false) || StringsKt.startsWith(text, "\"", false)) {
            result = true;
        } else {
            Pattern pattern = Pattern.compile("[\"{}\\[\\]<>]");
            pattern.getClass();
            markup: {
                // A stray character such as ">" in "use a > b" is not enough on its own. Without a
                // key, tag or brace, the check falls through to the technical-marker test, which
                // gives false for that text.
                if (pattern.matcher(text).find()) {
                    pattern = Pattern.compile("(\"\\w+\"\\s*:|<\\s*/?\\s*\\w+|\\{|\\})");
                    pattern.getClass();
                    if (pattern.matcher(text).find()) {
                        break markup;
                    }
                }

                // The markers must start on a word boundary, so "NullPointerException" does not
                // match "exception", but a frame such as "at a.B(C.java:12)" does.
                pattern = Pattern.compile("(?i)\\b(exception|throwable|stacktrace|at [\\w.$]+\\([\\w.]+:\\d+\\)|https?://|okhttp|retrofit|javax?\\.|kotlin\\.|android\\.)");
                pattern.getClass();
                result = pattern.matcher(text).find();
                return result;
            }

            result = true;
        }

        return result;
    }

    // parseIntSafe is left out (README): ErrorLogger (the ads SDK's log helper) is declared nowhere; nothing calls it.
    // /**
    //  * Null or unparsable input is logged and returns 0, so a real "0" and a failure look the same.
    //  */
    // public static int parseIntSafe(String value) {
    //     try {
    //         return Integer.parseInt(value, 10);
    //     } catch (NumberFormatException e) {
    //         ErrorLogger.log(BuildHelpers.concat("Unable to parse int from string value: ", value));
    //         return 0;
    //     }
    // }

    /**
     * Characters are taken alternately from first and second. first must be as long as second or
     * exactly one longer, or the call goes to Intrinsics.throwIllegalArgument. For example, "ace" and "bd" give
     * "abcde".
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference >= 0 && difference <= 1) {
            StringBuilder builder = new StringBuilder(first.length() + second.length());

            for(int index = 0; index < first.length(); ++index) {
                builder.append(first.charAt(index));
                if (second.length() > index) {
                    builder.append(second.charAt(index));
                }
            }

            return builder.toString();
        } else {
            Intrinsics.throwIllegalArgument("Invalid input received");
            return null;
        }
    }

    /**
     * Any RuntimeException while reading, including the "Invalid parcel" thrown for a value that
     * is not a ParcelImpl, becomes null. Callers therefore get either a token or null and never an
     * exception.
     */
    public static VersionedParcelable getSessionToken(Bundle bundle) {
        try {
            Bundle tokenBundle = (Bundle)bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (tokenBundle == null) {
                return null;
            } else {
                // The nested bundle gets this class's loader before it is read, so the ParcelImpl
                // inside can be rebuilt when unparcelled.
                tokenBundle.setClassLoader(AppHelpers2.class.getClassLoader());
                Parcelable parcelable = tokenBundle.getParcelable("a");
                if (parcelable instanceof ParcelImpl) {
                    VersionedParcelable token = ((ParcelImpl)parcelable).getVersionedParcel();
                    return token;
                } else {
                    throw new IllegalArgumentException("Invalid parcel");
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
    }

    // runAsDeferred is left out (README): it is a copy of androidx.concurrent.futures.CallbackToFutureAdapter.getFuture (Completer's fields are package-private; callers use the real getFuture); nothing calls it.
    // /**
    //  * The completer is wired to its future before the resolver runs, so the resolver may complete
    //  * it immediately. The tag defaults to the resolver's class and is replaced by a non-null
    //  * return from attachCompleter. A throw there is delivered through the returned future instead
    //  * of propagating.
    //  */
    // public static SafeFuture runAsDeferred(FutureResolver resolver) {
    //     ResultCallback4 completer = new ResultCallback4();
    //     completer.cancellationFuture = new DefaultSettings();
    //     SafeFuture future = new SafeFuture(completer);
    //     completer.future = future;
    //     completer.tag = resolver.getClass();
// 
    //     try {
    //         Object tag;
    //         if ((tag = resolver.attachCompleter(completer)) != null) {
    //             completer.tag = tag;
    //         }
    //     } catch (Exception e) {
    //         future.setException(e);
    //     }
// 
    //     return future;
    // }

    public static List sanitizeMessages(List messages) {
        // Turns raw strings into short single-line labels. Each string is cleaned and trimmed, cut
        // if over 48 characters, and dropped if empty; duplicates are removed in first-seen order
        // and the list is capped at 20. A null list, or one with nothing left after cleaning,
        // gives an empty list. For example, "  Pixel\t\"7\"  " becomes "Pixel 7".
        List result = null;
        if (messages != null) {
            Iterable items = (Iterable) messages;
            ArrayList cleaned = new ArrayList<>();
            for (String raw : (Iterable<String>) items) {
                String text;
                if (raw != null) {
                    Pattern pattern = Pattern.compile("[\\r\\n\\t]+");
                    pattern.getClass();
                    String singleLine = pattern.matcher(raw).replaceAll(" ");
                    singleLine.getClass();
                    // Removes quotes, braces, brackets, angle brackets, pipes and backslashes
                    // outright, without replacing them with spaces.
                    Pattern pattern1 = Pattern.compile("[\"'{}\\[\\]<>|\\\\]");
                    pattern1.getClass();
                    Matcher matcher = pattern1.matcher(singleLine);
                    CharSequence head = "";
                    String stripped = matcher.replaceAll("");
                    stripped.getClass();
                    // Runs of two or more whitespace characters, including those left after
                    // removal, shrink to one space before trimming.
                    Pattern pattern2 = Pattern.compile("\\s{2,}");
                    pattern2.getClass();
                    String collapsed = pattern2.matcher(stripped).replaceAll(" ");
                    collapsed.getClass();
                    text = StringsKt.trim((CharSequence) collapsed).toString();
                    if (text.length() > 48) {
                        // Cuts to 47 characters, drops trailing whitespace and appends an ellipsis.
                        String truncated = StringsKt.take(text, 47);
                        int index = truncated.length() - 1;
                        if (index >= 0) {
                            // Walks back from the 47th character to the last non-whitespace one.
                            // Because the text was trimmed, its first character is not whitespace,
                            // so head is always set before the ellipsis is added.
                            while (true) {
                                int next = index - 1;
                                if (!CharsKt.isWhitespace(truncated.charAt(index))) {
                                    index++;
                                    head = truncated.subSequence(0, index);
                                    break;
                                }

                                if (next < 0) {
                                    break;
                                }

                                index = next;
                            }
                        }

                        text = BuildHelpers.appendSuffix(head.toString(), "\u2026");
                    }

                    if (text.length() <= 0) {
                        text = null;
                    }
                } else {
                    text = null;
                }

                if (text != null) {
                    cleaned.add(text);
                }
            }

            // toMutableSet keeps insertion order, so the first occurrence of a repeated label
            // keeps its position; only the first 20 distinct labels are returned.
            result = CollectionsKt.take((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(cleaned)), 20);
        }

        if (result == null) {
            return CollectionsKt.emptyList();
        }

        return result;
    }

    // parseLongSafe is left out (README): ErrorLogger (the ads SDK's log helper) is declared nowhere; nothing calls it.
    // /**
    //  * Same contract as parseIntSafe, for long values.
    //  */
    // public static long parseLongSafe(String value) {
    //     try {
    //         return Long.parseLong(value, 10);
    //     } catch (NumberFormatException e) {
    //         ErrorLogger.log(BuildHelpers.concat("Unable to parse long from string value: ", value));
    //         return 0L;
    //     }
    // }

    public static long getLongFromJson(JsonObject primary, JsonObject fallback, ads_mobile_sdk.cw0 key, long defaultValue) {
        DurationUnit unit = DurationUnit.MILLISECONDS;

        try {
            Duration.Companion durationCompanion = Duration.Companion;
            JsonElement element = primary.get(String.valueOf(key.getNumber()));
            // A missing member gives null, so this call throws and moves the lookup to the
            // fallback object.
            element.getClass();
            return DurationKt.toDuration(element.getAsLong(), unit);
        } catch (Exception e) {
            try {
                Duration.Companion durationCompanion = Duration.Companion;
                JsonElement fallbackElement = fallback.get(String.valueOf(key.getNumber()));
                fallbackElement.getClass();
                return DurationKt.toDuration(fallbackElement.getAsLong(), unit);
            } catch (Exception e2) {
                return defaultValue;
            }
        }
    }

    // checkDatabaseOpen is left out (README): reads room's CloseBarrier close flag, which is private (isClosed/closeInitiated) in the room on the class path; nothing calls it.
    /*
    public static final void checkDatabaseOpen(RoomDatabase database) {
        if (database.getCloseBarrier$room_runtime().closed.get()) {
            Intrinsics.throwIllegalState("Database is closed");
        }

    }
    */

    // initializeAds is left out (README): Google Mobile Ads SDK start-up; TaskQueue, RequestConfig, Assertions, DecoratedExecutor, CoroutineRunner, InitLock and SuspendBlock kind 6 are ads SDK internals declared nowhere; nothing calls it.
    // /**
    //  * context.getApplicationContext() must be an Application; any other context is rejected with
    //  * the message below.
    //  */
    // public static void initializeAds(Context context, TaskQueue taskQueue) {
    //     Assertions.Companion.getClass();
    //     Context applicationContext = context.getApplicationContext();
    //     if (applicationContext instanceof Application) {
    //         // compareAndSet lets only the first call in the process start the task on the
    //         // single-thread "WebView" executor.
    //         if (ads_mobile_sdk.gu0.d.compareAndSet(false, true)) {
    //             int sdkFlag = ads_mobile_sdk.aw.fqgfJP0XvsUMBqsh4U;
    //             Duration.Companion durationCompanion = Duration.Companion;
    //             hh3 threadFactory = new hh3("WebView");
    //             ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, DispatcherHolder2.toWholeUnits(0L, DurationUnit.SECONDS), TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
    //             DecoratedExecutor decorated = new DecoratedExecutor(executor);
    //             CoroutineLauncher.launch(CoroutineScopes.createScope(new ExecutorDispatcher(decorated)), null, null, new SuspendBlock((Application)applicationContext, null, (byte)6), 3);
    //         }
// 
    //         ads_mobile_sdk.c7 holder = ads_mobile_sdk.gu0.b;
    //         ads_mobile_sdk.eu0 factory = new ads_mobile_sdk.eu0(context, (Application)applicationContext, (byte)0);
    //         Object instance;
    //         // The component is built under holder's lock, so concurrent callers share one instance
    //         // and later calls reuse it.
    //         synchronized(holder) {
    //             instance = holder.a;
    //             if (instance == null) {
    //                 instance = factory.invoke();
    //                 holder.a = instance;
    //             }
    //         }
// 
    //         ads_mobile_sdk.db0 component = (ads_mobile_sdk.db0)(Assertions)instance;
    //         ((ads_mobile_sdk.b41)component.d.get()).a = taskQueue;
    //         sv2 settingsHolder = (sv2)component.G0.get();
    //         RequestConfig requestConfig = (RequestConfig)taskQueue.requestConfig;
    //         settingsHolder.a.setValue(settingsHolder, sv2.b[0], requestConfig);
    //         ads_mobile_sdk.of1 loader = (ads_mobile_sdk.of1)component.h3.get();
    //         loader.getClass();
    //         CoroutineRunner.runTask(new ads_mobile_sdk.ff1(loader, null, (byte)1));
    //         synchronized(InitLock.LOCK) {
    //         }
    //     } else {
    //         Intrinsics.throwIllegalArgument("The provided application context is not an instance of Application. The Google Mobile Ads SDK should not be used from contexts like BroadcastReceivers, only Services and Activities.");
    //     }
    // }

    public static final void clearRange(Object[] items, int from, int to) {
        // Nulls the slots from index from up to but not including to; for example, from 2 to 5
        // clears indexes 2, 3 and 4. A null array throws even when the range is empty, and from >=
        // to changes nothing.
        items.getClass();

        while(from < to) {
            items[from] = null;
            ++from;
        }

    }

    public abstract Typeface createTypeface(Context context, FontsContractCompat.FontInfo[] fonts, int style);

    /**
     * Uses the android.graphics.fonts builders, which need API 29 or later. The typeface takes the
     * style of the built font, and any failure, such as a bad resource id, returns null rather
     * than throwing.
     */
    public Typeface createFromResourceFont(Context context, Resources resources, int id, String style) {
        try {
            Font mFont = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(mFont).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(mFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * On this base class every call throws, so only a subclass that overrides it can handle font
     * families.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List families, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createTypefaceFromProvider(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style);

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original Throwable is thrown unchanged. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
