/*
 * Turns two-letter language codes into English language names using a fixed table, matching codes
 * regardless of case.
 */
package app.core;

import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class LanguageCodeResolver {

   public static final LanguageCodeResolver INSTANCE = new LanguageCodeResolver();
   /**
    * Each Pair pairs a code with a name, and MapsKt.toMap builds the lookup table. All keys
    * are lower-case, so callers must lower-case a code before looking it up.
    */
   private static final Map<String, String> languageNames = MapsKt.toMap(new Pair[]{new Pair("en", "English"), new Pair("es", "Spanish"), new Pair("fr", "French"), new Pair("de", "German"), new Pair("it", "Italian"), new Pair("pt", "Portuguese"), new Pair("ru", "Russian"), new Pair("ja", "Japanese"), new Pair("ko", "Korean"), new Pair("zh", "Chinese"), new Pair("ar", "Arabic"), new Pair("hi", "Hindi"), new Pair("th", "Thai"), new Pair("vi", "Vietnamese"), new Pair("tr", "Turkish"), new Pair("pl", "Polish"), new Pair("nl", "Dutch"), new Pair("sv", "Swedish"), new Pair("da", "Danish"), new Pair("no", "Norwegian"), new Pair("fi", "Finnish"), new Pair("he", "Hebrew"), new Pair("cs", "Czech"), new Pair("hu", "Hungarian"), new Pair("ro", "Romanian"), new Pair("bg", "Bulgarian"), new Pair("hr", "Croatian"), new Pair("sk", "Slovak"), new Pair("sl", "Slovenian"), new Pair("et", "Estonian"), new Pair("lv", "Latvian"), new Pair("lt", "Lithuanian"), new Pair("uk", "Ukrainian"), new Pair("be", "Belarusian"), new Pair("mk", "Macedonian"), new Pair("sq", "Albanian"), new Pair("sr", "Serbian"), new Pair("bs", "Bosnian"), new Pair("me", "Montenegrin")});


   private LanguageCodeResolver() {}

   // Unknown codes fall back to the upper-cased code itself.
   public final String lookupLanguageName(String code) {
      Map<String, String> names = languageNames;
      // Locale.ROOT makes the case changes independent of the device locale, so a code such as
      // "IT" always lower-cases to "it".
      Locale locale = Locale.ROOT;
      // A null code fails here with a NullPointerException.
      String lowerCode = code.toLowerCase(locale);
      String name = names.get(lowerCode);
      // For example, "De" finds "German", while "zz" is not in the table and comes back as "ZZ".
      if (name == null) {
         name = code.toUpperCase(locale);
      }

      return name;
   }
}
