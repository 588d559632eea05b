/*
 * Turns a two-letter region code into its flag emoji. Input is trimmed, upper-cased, checked to be
 * exactly two ASCII letters and mapped through aliases. A flag is returned only when the result is
 * in validCodes or extraCodes; null input and any other input return null.
 */
package app.core;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CountryFlags {

    public static final Set extraCodes;
    public static final Map aliases;
    /**
     * Computed on the first getValue call by the ScopeKey initializer, then reused.
     */
    public static final Lazy validCodes;

    static {
        Set set;
        Map map;
        ScopeKey scopeKey;

        set = SetsKt.setOf(new String[]{"EU", "UN"});
        extraCodes = set;
        map = MapsKt.mapOf(new Pair("UK", "GB"), new Pair("EL", "GR"));
        aliases = map;
        scopeKey = new ScopeKey((byte) 11);
        validCodes = LazyKt.lazy(scopeKey);
    }

    public static final String getFlagEmoji(String code) {
        String normalized;
        String alias;
        String resultTemp;
        int i;
        char ch;

        if (code == null) {
            return null;
        }
        normalized = StringsKt.trim(code).toString();
        if (normalized == null) {
            return null;
        }
        // Locale.US keeps upper-casing independent of the device locale, so a letter such as i
        // always becomes plain ASCII I.
        normalized = normalized.toUpperCase(Locale.US);
        normalized.getClass();

        if (normalized.length() != 2) {
            return null;
        }

        i = 0;
        while (i < normalized.length()) {
            ch = normalized.charAt(i);
            // '[' follows 'Z' in ASCII, so only A to Z pass; digits or accented letters return
            // null.
            if ('A' <= ch && ch < '[') {
                // uppercase ASCII letter
                i = i + 1;
            } else {
                return null;
            }
        }

        alias = (String)(aliases.get(normalized));
        // Example: " uk " trims to "UK" and maps to "GB", so the GB flag is returned. Codes not
        // listed pass through unchanged.
        resultTemp = (alias != null) ? alias : normalized;

        // Only known region codes get a flag
        if (!((Set)(validCodes.getValue())).contains(resultTemp) && !extraCodes.contains(resultTemp)) {
            return null;
        }
        // Shift each letter A-Z to its regional indicator symbol
        StringBuilder codePointBuilder = new StringBuilder();
        // Example: for "GB", 71 + 127397 = 127468 and 66 + 127397 = 127463.
        codePointBuilder.appendCodePoint(resultTemp.charAt(0) + 127397);
        codePointBuilder.appendCodePoint(resultTemp.charAt(1) + 127397);
        return codePointBuilder.toString();
    }
}
