/*
 * Static helpers in four groups. Hash combiners compute (hash + base) * multiplier in wrapping int
 * arithmetic. Switch tables convert small integer codes, and toShortCode/mapSparseCode and
 * toByteCode/mapCodeToIndex are forward and reverse pairs. String builders either create their own
 * StringBuilder or append to one the caller passes in. A few wrappers handle an error result, a
 * path segment and a map insert. No fields exist, so calls share no state and can run in any
 * order.
 */
package app.core;

import ads_mobile_sdk.ji3;
import ads_mobile_sdk.th3;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class BuildHelpers {

   /**
    * (list hash + base) * multiplier, computed in int arithmetic that wraps on overflow.
    */
   public static int combineListHash(int base, int multiplier, List items) {
      // List.hashCode of an empty list is 1, so an empty list with base 31 and multiplier 31 gives
      // (1 + 31) * 31 = 992.
      return (items.hashCode() + base) * multiplier;
   }

   public static int okhttp3_XorHash(ArrayList set, int base, int multiplier) {
      // No XOR is applied; the result is the same formula as combineListHash. For example, [5]
      // hashes to 31 * 1 + 5 = 36, so base 0 and multiplier 2 give 72.
      return (set.hashCode() + base) * multiplier;
   }

   /**
    * 1..3 map to 0..2 and 4 maps to 1000. mapSparseCode reverses this, and any other input throws
    * a NullPointerException.
    */
   public static short toShortCode(int i) {
      short code;
      switch (i) {
         case 1:
            code = (short)0;
            break;
         case 2:
            code = (short)1;
            break;
         case 3:
            code = (short)2;
            break;
         case 4:
            code = (short)1000;
            break;
         default:
            // Throwing a null reference makes the JVM raise NullPointerException, so callers must
            // pass only 1..4.
            throw null;
      }

      // Round trip: toShortCode(4) is 1000, and mapSparseCode(1000) gives 4 back.
      return code;
   }

   /**
    * 1..5 map to 0..4 and mapCodeToIndex reverses this. Any other input throws a
    * NullPointerException.
    */
   public static byte toByteCode(int i) {
      byte code;
      switch (i) {
         case 1:
            code = (byte)0;
            break;
         case 2:
            code = (byte)1;
            break;
         case 3:
            code = (byte)2;
            break;
         case 4:
            code = (byte)3;
            break;
         case 5:
            code = (byte)4;
            break;
         default:
            // Round trip: toByteCode(5) is 4, and mapCodeToIndex(4) gives 5 back.
            throw null;
      }

      return code;
   }

   /**
    * 0..13 map to 1..14. Every other value maps to 0.
    */
   public static int toOneBased(int i) {
      // The byte result widens to int on return, and 0..14 all fit. 0 is outside the mapped range
      // 1..14, so it marks an unmapped input: toOneBased(13) gives 14 and toOneBased(-1) gives 0.
      byte result;
      switch (i) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 3:
            result = 4;
            break;
         case 4:
            result = 5;
            break;
         case 5:
            result = 6;
            break;
         case 6:
            result = 7;
            break;
         case 7:
            result = 8;
            break;
         case 8:
            result = 9;
            break;
         case 9:
            result = 10;
            break;
         case 10:
            result = 11;
            break;
         case 11:
            result = 12;
            break;
         case 12:
            result = 13;
            break;
         case 13:
            result = 14;
            break;
         default:
            result = 0;
      }

      return result;
   }

   /**
    * 0, 1, 2 and 1000 map to 1..4. Every other value maps to 0, so 3 and 999 both give 0.
    */
   public static int mapSparseCode(int i) {
      // A result of 0 never collides with a mapped value, because the valid inputs give only 1..4.
      byte result;
      switch (i) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 1000:
            result = 4;
            break;
         default:
            result = 0;
      }

      return result;
   }

   /**
    * 0..4 map to 1..5. Every other value maps to 0.
    */
   public static int mapCodeToIndex(int i) {
      byte result;
      switch (i) {
         case 0:
            result = 1;
            break;
         case 1:
            result = 2;
            break;
         case 2:
            result = 3;
            break;
         case 3:
            result = 4;
            break;
         case 4:
            result = 5;
            break;
         default:
            result = 0;
      }

      return result;
   }

   /**
    * 1..7 map to 0..6. Input 8 goes to ErrorHelper.fail, and any other input throws a
    * NullPointerException.
    */
   public static final int getNumber(int i) {
      int number = 0;
      // Input 8 skips the switch entirely and takes the failure path below.
      if (i != 8) {
         switch (i) {
            // Input 1 leaves number at its initial 0.
            case 1:
               break;
            case 2:
               number = 1;
               break;
            case 3:
               number = 2;
               break;
            case 4:
               number = 3;
               break;
            case 5:
               number = 4;
               break;
            case 6:
               number = 5;
               break;
            case 7:
               number = 6;
               break;
            case 8:
               number = -1;
               break;
            default:
               throw null;
         }
         return number;
      }

      byte[] bytes = ads_mobile_sdk.rb1.a;
      ErrorHelper.fail("Can't get the number of an unknown enum value.");
      // If ErrorHelper.fail returns normally, the method returns 0, the same value input 1 gives.
      return 0;
   }

   /**
    * The count comes after the separator: (3, "[", "n", "=", "]") gives "[n=3]".
    */
   public static StringBuilder buildFromConstructor(int count, String prefix, String format, String separator, String suffix) {
      return new StringBuilder(prefix).append(format).append(separator).append(count).append(suffix);
   }

   /**
    * (14, "UNKNOWN(", ")") gives "UNKNOWN(14)".
    */
   public static String wrapNumber(int i, String prefix, String suffix) {
      return new StringBuilder(prefix).append(i).append(suffix).toString();
   }

   /**
    * The entry goes into body, but the returned object is built from module.
    */
   public static ads_mobile_sdk.fn1 putAndWrap(LinkedHashMap body, String key, Object value, LinkedHashMap module) {
      body.put(key, value);
      return new ads_mobile_sdk.fn1(module);
   }

   public static String createTwoStrConcatenation(String str, String str2) {
      // The StringBuilder(String) constructor throws NullPointerException on a null first
      // argument. A null second argument is appended as "null", so ("x", null) gives "xnull".
      return new StringBuilder(str).append(str2).toString();
   }

   public static String createThreeStrConcatenation(String str, String str2, String str3) {
      return new StringBuilder(str).append(str2).append(str3).toString();
   }

   public static ads_mobile_sdk.cc2 toErrorResult(Exception exception) {
      th3 errorBuilder = ji3.a();
      errorBuilder.a(exception);
      return errorBuilder.e();
   }

   public static String concatStringPair(String main, String next) {
      // String + turns a null on either side into "null", so (null, "x") gives "nullx" instead of
      // throwing as the StringBuilder-based helpers do.
      return main + next;
   }

   /**
    * The string comes first: (5, "n=") gives "n=5".
    */
   public static String intStrConcat(int count, String str) {
      return new StringBuilder(str).append(count).toString();
   }

   /**
    * Appends to the caller's builder, so the builder keeps the added text after the call.
    */
   public static String concatenateLotto(StringBuilder builder, String prefix, String separator, String suffix) {
      builder.append(prefix);
      builder.append(separator);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * For a builder holding "a", the arguments ("b", "c") return "abc", and the builder still holds
    * "abc" afterwards.
    */
   public static String appendMessageTo(StringBuilder builder, String message, String suffix) {
      builder.append(message);
      builder.append(suffix);
      return builder.toString();
   }

   public static StringBuilder createPathSegments(String first, String second, String third, String fourth, String fifth) {
      // The builder is returned unfinished, so the caller can keep appending before calling
      // toString.
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
   }

   /**
    * close() ends the current subpath first. The new one runs from (x, y) across to z, then up or
    * down to w, and is left open.
    */
   public static void appendPathSegments(PathBuilder builder, float x, float y, float z, float w) {
      builder.close();
      // horizontalLineTo and verticalLineTo take absolute coordinates. (0, 0, 10, 5) traces (0,0)
      // to (10,0) and then to (10,5).
      builder.moveTo(x, y);
      builder.horizontalLineTo(z);
      builder.verticalLineTo(w);
   }

   /**
    * Integer division truncates toward zero: (25, 5, 10, 1) gives 3 and (0, 5, 10, 1) gives 1. A
    * zero divisor throws ArithmeticException.
    */
   public static int offsetQuotient(int value, int origin, int divisor, int offset) {
      // Negative differences truncate toward zero too: (2, 5, 2, 0) gives -3 / 2 = -1, not -2.
      return (value - origin) / divisor + offset;
   }

   /**
    * 1 gives "UNDEFINED", 2 gives "CLICK" and 3 gives "NOTIFICATION_CLICK".
    */
   public static String clickTypeName(int type) {
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               // Every other code returns the four-letter text "null", not a null reference.
               return "null";
            }
            return "NOTIFICATION_CLICK";
         }
         return "CLICK";
      }
      return "UNDEFINED";
   }

   /**
    * Long.hashCode folds the high and low 32 bits together before base and multiplier are applied.
    */
   public static int combineLongHash(long value, int base, int multiplier) {
      // For example, 4294967296L has high word 1 and low word 0, so its hash is 1. With base 0 and
      // multiplier 31, the result is 31.
      return (Long.hashCode(value) + base) * multiplier;
   }

   /**
    * Each label goes before its number: ("a=", 1, ",b=", 2) appends "a=1,b=2". Nothing is
    * returned, so the caller reads the result from the builder.
    */
   public static void appendLabeledInts(StringBuilder builder, String firstLabel, int first, String secondLabel, int second) {
      builder.append(firstLabel);
      builder.append(first);
      builder.append(secondLabel);
      builder.append(second);
   }

   public static String appendFourToString(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
      return builder.toString();
   }

   public static String appendFlagToString(StringBuilder builder, boolean flag, String suffix) {
      // StringBuilder writes a boolean as "true" or "false", so (true, ";") appends "true;".
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   public static String createFourStrConcatenation(String str, String str2, String str3, String str4) {
      return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
   }

   public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
      // The ints go first: (3, "x", 4, "") appends "3x4".
      builder.append(first);
      builder.append(separator);
      builder.append(second);
      builder.append(suffix);
   }

   public static void appendLongWithLabels(StringBuilder builder, String prefix, long value, String suffix) {
      builder.append(prefix);
      // The long is written in full signed decimal, so -5 appends "-5".
      builder.append(value);
      builder.append(suffix);
   }

   /**
    * Long.hashCode folds the high and low 32 bits together: (Long.hashCode(value) + hash) * multiplier.
    */
   public static int longHash(long value, int hash, int multiplier) {
      // -1L has identical high and low words, so Long.hashCode(-1L) is 0. That makes (-1, 7, 31)
      // give 7 * 31 = 217.
      return (Long.hashCode(value) + hash) * multiplier;
   }

   public static int combineArrayHash(List items, int hash, int multiplier) {
      // The same formula as combineListHash with the arguments reordered; it takes any List
      // despite the name.
      return (items.hashCode() + hash) * multiplier;
   }

   /**
    * (value - origin) / divisor + offset, as offsetQuotient.
    */
   public static int scaledOffset(int value, int origin, int divisor, int offset) {
      return (value - origin) / divisor + offset;
   }

   public static String concat(String str, String str2) {
      // Overload resolution picks this two-String version over the concat that takes a
      // StringBuilder first.
      return new StringBuilder(str).append(str2).toString();
   }

   public static String concatTwo(String str, String str2) {
      return new StringBuilder(str).append(str2).toString();
   }

   public static String concatPrefix(String prefix, String str) {
      // The prefix must be non-null, because it goes to the StringBuilder constructor; a null str
      // only becomes "null".
      return new StringBuilder(prefix).append(str).toString();
   }

   public static String prefixWith(String prefix, String str) {
      return new StringBuilder(prefix).append(str).toString();
   }

   public static String buildPrefixed(String prefix, String str) {
      return new StringBuilder(prefix).append(str).toString();
   }

   public static String buildSuffixed(String str, String suffix) {
      // The same result as appendSuffix and concat, for example ("file", ".txt") gives "file.txt".
      return new StringBuilder(str).append(suffix).toString();
   }

   public static String appendSuffix(String str, String suffix) {
      return new StringBuilder(str).append(suffix).toString();
   }

   public static String concatThree(String str, String str2, String str3) {
      // The same as joinThree and createThreeStrConcatenation: ("a", "b", "c") gives "abc".
      return new StringBuilder(str).append(str2).append(str3).toString();
   }

   public static String joinThree(String str, String str2, String str3) {
      return new StringBuilder(str).append(str2).append(str3).toString();
   }

   public static String concatFour(String str, String str2, String str3, String str4) {
      return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
   }

   /**
    * The string comes first: (5, "n=") gives "n=5".
    */
   public static String concatIntAndString(int value, String prefix) {
      return new StringBuilder(prefix).append(value).toString();
   }

   public static String appendNumber(byte value, String prefix) {
      // The byte is appended as its signed decimal value, so (-1, "v") gives "v-1".
      return new StringBuilder(prefix).append((int) value).toString();
   }

   /**
    * (3, "count ", " is low") gives "count 3 is low".
    */
   public static String surroundNumber(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix).toString();
   }

   public static StringBuilder buildFive(String str, String str2, String str3, String str4, String str5) {
      // Returns the builder without calling toString, like beginFive and newBuilder, so more text
      // can follow.
      return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
   }

   public static StringBuilder beginFive(String str, String str2, String str3, String str4, String str5) {
      return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
   }

   public static StringBuilder newBuilder(String str, String str2, String str3, String str4, String str5) {
      return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
   }

   /**
    * The int goes fourth: (29, "soc=", "x", " api=", " abi64=") gives "soc=x api=29 abi64=".
    */
   public static StringBuilder buildFormatted(int value, String prefix, String text, String label, String nextLabel) {
      return new StringBuilder(prefix).append(text).append(label).append(value).append(nextLabel);
   }

   /**
    * Appends to the caller's builder and returns the whole text.
    */
   public static String buildFive(StringBuilder builder, String str, String str2, String str3, String str4) {
      builder.append(str);
      builder.append(str2);
      builder.append(str3);
      builder.append(str4);
      return builder.toString();
   }

   public static String concat(StringBuilder builder, String str, String str2, String str3, String str4) {
      // This overload writes into the caller's builder, while the two-String concat makes a new
      // one. The caller's builder keeps the four added strings.
      builder.append(str);
      builder.append(str2);
      builder.append(str3);
      builder.append(str4);
      return builder.toString();
   }

   public static String appendStringsThree(StringBuilder builder, String str, String str2, String str3) {
      // For a builder holding "x", ("a", "b", "c") returns "xabc", with the same result as
      // appendPairAndBuild.
      builder.append(str);
      builder.append(str2);
      builder.append(str3);
      return builder.toString();
   }

   public static String appendPairAndBuild(StringBuilder builder, String str, String str2, String str3) {
      builder.append(str);
      builder.append(str2);
      builder.append(str3);
      return builder.toString();
   }

   public static String concatThree(StringBuilder builder, String str, String str2) {
      // Only two strings are appended, unlike the concatThree overload that takes three Strings
      // and starts a fresh builder.
      builder.append(str);
      builder.append(str2);
      return builder.toString();
   }

   public static String concatSuffix(StringBuilder builder, String str, String suffix) {
      // For a builder holding "id", (":", "7") returns "id:7".
      builder.append(str);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendAndBuild(StringBuilder builder, String str, String suffix) {
      builder.append(str);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendTwo(StringBuilder builder, String str, String suffix) {
      builder.append(str);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendAndBuild(StringBuilder builder, boolean flag, String suffix) {
      // The boolean overload is chosen when the second argument is a boolean: (false, "!") appends
      // "false!".
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendBoolean(StringBuilder builder, boolean flag, String suffix) {
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   public static String appendBooleanAndBuild(StringBuilder builder, boolean flag, String suffix) {
      builder.append(flag);
      builder.append(suffix);
      return builder.toString();
   }

   public static void appendStringsFour(StringBuilder builder, String first, String second, String third, String fourth) {
      // Returns nothing, unlike the String-returning four-append helpers, so the caller calls
      // toString itself.
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static void appendStrings(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static void appendStringPair(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static void appendPairs(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   public static void appendMixed(StringBuilder builder, int first, String firstLabel, int second, String secondLabel) {
      // The ints come before their labels: (2, "x", 3, "") appends "2x3".
      builder.append(first);
      builder.append(firstLabel);
      builder.append(second);
      builder.append(secondLabel);
   }

   public static void appendIntInt(StringBuilder builder, int first, String firstLabel, int second, String secondLabel) {
      builder.append(first);
      builder.append(firstLabel);
      builder.append(second);
      builder.append(secondLabel);
   }

   public static void appendFields(StringBuilder builder, int first, String firstLabel, int second, String secondLabel) {
      builder.append(first);
      builder.append(firstLabel);
      builder.append(second);
      builder.append(secondLabel);
   }

   public static void appendIntPairs(StringBuilder builder, String firstLabel, int first, String secondLabel, int second) {
      // The labels come before the ints, the opposite order to appendMixed and appendIntInt.
      builder.append(firstLabel);
      builder.append(first);
      builder.append(secondLabel);
      builder.append(second);
   }

   public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
      // Appends the prefix, the full signed long and the suffix in that order, with the same
      // output as appendLongWithLabels.
      builder.append(prefix);
      builder.append(value);
      builder.append(suffix);
   }
}
