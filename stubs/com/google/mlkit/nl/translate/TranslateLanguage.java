// Stand-in for com.google.mlkit.nl.translate.TranslateLanguage (ML Kit translate), which no
// registry here serves. Only what the project calls: fromLanguageTag, the language of a BCP-47
// tag when it is one of the languages ML Kit translates, else null; getAllLanguages, those languages.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TranslateLanguage {
    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es",
            "et", "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is",
            "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl",
            "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk",
            "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    public static String fromLanguageTag(String languageTag) {
        if (languageTag == null) return null;
        String language = Locale.forLanguageTag(languageTag).getLanguage();
        // Locale may give the old codes of Hebrew and Indonesian.
        if (language.equals("iw")) language = "he";
        else if (language.equals("in")) language = "id";
        return LANGUAGES.contains(language) ? language : null;
    }

    public static List<String> getAllLanguages() {
        List<String> all = new ArrayList<>(LANGUAGES);
        Collections.sort(all);
        return all;
    }
}
