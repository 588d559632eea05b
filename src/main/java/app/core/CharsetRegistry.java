/*
 * Builds, when the class loads, a case-insensitive sorted map from the names of six standard
 * charsets to those charsets, and declares a zero constant NONE.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.TreeMap;

public abstract class CharsetRegistry {

   static {
      // CASE_INSENSITIVE_ORDER makes keys such as utf-8 and UTF-8 compare equal.
      final var map = new TreeMap<String, Charset>(String.CASE_INSENSITIVE_ORDER);
      map.put(StandardCharsets.ISO_8859_1.name(), StandardCharsets.ISO_8859_1);
      map.put(StandardCharsets.US_ASCII.name(), StandardCharsets.US_ASCII);
      map.put(StandardCharsets.UTF_16.name(), StandardCharsets.UTF_16);
      map.put(StandardCharsets.UTF_16BE.name(), StandardCharsets.UTF_16BE);
      map.put(StandardCharsets.UTF_16LE.name(), StandardCharsets.UTF_16LE);
      map.put(StandardCharsets.UTF_8.name(), StandardCharsets.UTF_8);
      Collections.unmodifiableSortedMap(map);
   }

   public static final int NONE = 0;
}
