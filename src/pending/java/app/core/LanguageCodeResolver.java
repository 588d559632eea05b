/*
 * Turns two-letter language codes into English language names using a fixed table, matching codes
 * regardless of case.
 */
package app.core;

import java.util.Locale;
import java.util.Map;

public final class LanguageCodeResolver {

   public static final LanguageCodeResolver INSTANCE = new LanguageCodeResolver();
   /**
    * Each ColorStop pairs a code with a name, and MapUtils.toMap builds the lookup table. All keys
    * are lower-case, so callers must lower-case a code before looking it up.
    */
   private static final Map<String, String> languageNames = MapUtils.toMap(new ColorStop[]{new ColorStop("en", "English"), new ColorStop("es", "Spanish"), new ColorStop("fr", "French"), new ColorStop("de", "German"), new ColorStop("it", "Italian"), new ColorStop("pt", "Portuguese"), new ColorStop("ru", "Russian"), new ColorStop("ja", "Japanese"), new ColorStop("ko", "Korean"), new ColorStop("zh", "Chinese"), new ColorStop("ar", "Arabic"), new ColorStop("hi", "Hindi"), new ColorStop("th", "Thai"), new ColorStop("vi", "Vietnamese"), new ColorStop("tr", "Turkish"), new ColorStop("pl", "Polish"), new ColorStop("nl", "Dutch"), new ColorStop("sv", "Swedish"), new ColorStop("da", "Danish"), new ColorStop("no", "Norwegian"), new ColorStop("fi", "Finnish"), new ColorStop("he", "Hebrew"), new ColorStop("cs", "Czech"), new ColorStop("hu", "Hungarian"), new ColorStop("ro", "Romanian"), new ColorStop("bg", "Bulgarian"), new ColorStop("hr", "Croatian"), new ColorStop("sk", "Slovak"), new ColorStop("sl", "Slovenian"), new ColorStop("et", "Estonian"), new ColorStop("lv", "Latvian"), new ColorStop("lt", "Lithuanian"), new ColorStop("uk", "Ukrainian"), new ColorStop("be", "Belarusian"), new ColorStop("mk", "Macedonian"), new ColorStop("sq", "Albanian"), new ColorStop("sr", "Serbian"), new ColorStop("bs", "Bosnian"), new ColorStop("me", "Montenegrin")});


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
