/*
 * Sends Firebase Analytics events through the single FirebaseAnalytics instance taken from the
 * application context. Each log* method pairs fixed parameter keys with its arguments and hands
 * them to logEventWithParams. That method sanitizes the event name and every key, drops null and
 * empty-string values, converts the remaining values to Bundle types and logs the bundle. The
 * static helpers sanitizeEventName and truncate do the name cleanup and the length cap on values.
 */
package cv.tvplus.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.qualifiers.ApplicationContext;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class AnalyticsHelper {
    public final FirebaseAnalytics analytics;

    public AnalyticsHelper(@ApplicationContext Context context) {
        super();
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    // Replaces anything but letters, digits and '_' with '_' and makes the name start with a letter
    public static String sanitizeEventName(String name) {
        StringBuilder sb = new StringBuilder();
        int length = name.length();
        int i = 0;
        while (i < length) {
            char c = name.charAt(i);
            // isLetterOrDigit is Unicode-aware, so accented and non-Latin letters are kept, while
            // "my-event.v2" becomes "my_event_v2".
            if (!Character.isLetterOrDigit(c) && c != '_') {
                c = '_';
            }
            sb.append(c);
            i++;
        }
        String sanitized = sb.toString();
        Character first = sanitized.length() == 0 ? null : sanitized.charAt(0);
        boolean startsWithLetter;
        if (first != null) {
            startsWithLetter = Character.isLetter(first.charValue());
        } else {
            startsWithLetter = false;
        }
        // An empty result, or one starting with a digit or '_', gets the "x_" prefix, so ""
        // becomes "x_" and "1abc" becomes "x_1abc".
        if (!startsWithLetter) {
            sanitized = "x_".concat(sanitized);
        }
        // The 40-character cap applies after prefixing, so a 45-character name starting with a
        // digit keeps "x_" plus its first 38 characters.
        return StringsKt.take(sanitized, 40);
    }

    /**
     * Returns text unchanged when it fits, otherwise its first maxLength chars; note the limit
     * comes first in the argument order.
     */
    public static String truncate(int maxLength, String text) {
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    public final void logEventWithParams(String eventName, Pair... params) {
        String sanitizedName = sanitizeEventName(eventName);
        Bundle b = new Bundle();
        for (Pair param : params) {
            // Keys must be Strings or the cast throws. Keys go through the same sanitizer as event
            // names, so two keys that sanitize alike collide and the later one overwrites the
            // earlier in the Bundle.
            String key = (String) param.getFirst();
            Object value = param.getSecond();
            String baseKey = sanitizeEventName(key);
            // Null values and empty strings are left out of the bundle entirely rather than logged
            // as blanks.
            if (value != null) {
                if (value instanceof String) {
                    if (((String) value).length() > 0) {
                        b.putString(baseKey, truncate(100, (String) value));
                    }
                } else if (value instanceof Integer) {
                    b.putLong(baseKey, ((Number) value).longValue());
                } else if (value instanceof Long) {
                    b.putLong(baseKey, ((Number) value).longValue());
                } else if (value instanceof Double) {
                    b.putDouble(baseKey, ((Number) value).doubleValue());
                } else if (value instanceof Float) {
                    // Floats are widened to double, so both floating types arrive under the same
                    // Bundle type.
                    b.putDouble(baseKey, ((Number) value).floatValue());
                } else if (value instanceof Boolean) {
                    // Booleans are sent as the strings "true" or "false", not as numbers.
                    b.putString(baseKey, String.valueOf(((Boolean) value).booleanValue()));
                } else {
                    // Any other type is logged by its toString(), capped at 100 characters like
                    // strings.
                    b.putString(baseKey, truncate(100, value.toString()));
                }
            }
        }
        this.analytics.logEvent(sanitizedName, b);
    }

    public final void logCategorySelect(String contentType, String categoryId, String categoryName) {
        logEventWithParams("category_select", new Pair("content_type", contentType), new Pair("category_id", categoryId), new Pair("category_name", categoryName));
    }

    /**
     * A null resultsCount is skipped, so the event then carries only the term and type.
     */
    public final void logSearch(String searchTerm, String searchType, Integer resultsCount) {
        logEventWithParams("search", new Pair("search_term", searchTerm), new Pair("search_type", searchType), new Pair("results_count", resultsCount));
    }

    public final void logLiveEventPlay(String eventId, String eventName) {
        logEventWithParams("live_event_play", new Pair("event_id", eventId), new Pair("event_name", eventName));
    }

    public final void logAdLoadFailed(String adFormat, String adSource, String errorCode) {
        logEventWithParams("ad_load_failed", new Pair("ad_format", adFormat), new Pair("ad_source", adSource), new Pair("error_code", errorCode));
    }

    public final void logSelectContent(String contentType, String itemId, String itemName) {
        logEventWithParams("select_content", new Pair("content_type", contentType), new Pair("item_id", itemId), new Pair("item_name", itemName));
    }

    public final void logAdShown(String adSource, String placement) {
        // ad_format is fixed here; only the source and placement come from the caller.
        logEventWithParams("ad_shown", new Pair("ad_format", "interstitial"), new Pair("ad_source", adSource), new Pair("placement", placement));
    }

    public final void logPushNotificationReceived(String notifType, String category, String contentId, String channel, boolean hasImage) {
        logEventWithParams("push_notification_received", new Pair("notif_type", notifType), new Pair("category", category), new Pair("content_id", contentId), new Pair("channel", channel), new Pair("has_image", Boolean.valueOf(hasImage)));
    }
}
