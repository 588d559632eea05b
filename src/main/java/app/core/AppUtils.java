/*
 * Static helpers sharing a GmsLogger tagged "CommonUtils": one reads the app's version code from
 * the PackageManager, the other turns a Locale into a hyphen-joined language tag.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

public abstract class AppUtils {
    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");

    /**
     * Looks up the calling app's own package info and returns versionCode as a decimal string. If
     * the package is not found, it logs the exception and returns an empty string instead of
     * throwing.
     */
    public static String getAppVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            return String.valueOf(packageManager.getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String valueOf = String.valueOf(e);
            LOGGER.e("CommonUtils", valueOf.length() != 0 ? "Exception thrown when trying to get app version ".concat(valueOf) : new String("Exception thrown when trying to get app version "));
            return "";
        }
    }

    /**
     * From Lollipop on, Locale.toLanguageTag does the work. On older platforms the tag is built by
     * hand from language, country and variant, with a hyphen before each non-empty part after the
     * language. For example, language "en" with country "US" and no variant gives "en-US", and
     * "en" alone gives "en".
     */
    public static String toLocaleTag(Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        StringBuilder stringBuilder = new StringBuilder(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            stringBuilder.append("-").append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            stringBuilder.append("-").append(locale.getVariant());
        }
        return stringBuilder.toString();
    }
}
