package app.core;

import java.util.List;

// Outlined pieces of data-class hashCode and toString bodies. The hash steps fold one field into
// a running hash as (field hash + running hash) * multiplier; a null field hashes as 0.
public abstract class HashUtils {

    public static int combineHash(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineStringHash(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combineIntAndString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int accumulate(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int mix(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /**
     * The int field comes first here: (field + hash) * multiplier.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int addFloatHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * Route keys: the prefix comes first, (7, "music_player/") gives "music_player/7".
     */
    public static String combine(long value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String joinKey(long value, String prefix) {
        return prefix + value;
    }

    public static String prefixWith(long value, String prefix) {
        return prefix + value;
    }

    public static String keyOf(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Long value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String buildMessage(long value, String prefix) {
        return prefix + value;
    }

    /**
     * (404, "HTTP ", ": ", "Not Found") gives "HTTP 404: Not Found".
     */
    public static String wrapNumber(int value, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(value).append(separator).append(suffix).toString();
    }

    public static String joinWithSpace(String first, String separator, String second) {
        return new StringBuilder(first).append(separator).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String formatFields(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * ("P(a=", 1, 2, ", b=", ", c=") gives "P(a=1, b=2, c=": each value follows the text before it.
     */
    public static StringBuilder startString(String prefix, int first, int second, String firstLabel, String secondLabel) {
        return new StringBuilder(prefix).append(first).append(firstLabel).append(second).append(secondLabel);
    }

    public static StringBuilder appendTwoValues(String prefix, int first, int second, String firstLabel, String secondLabel) {
        return new StringBuilder(prefix).append(first).append(firstLabel).append(second).append(secondLabel);
    }

    public static StringBuilder appendFields(String prefix, int first, int second, String firstLabel, String secondLabel) {
        return new StringBuilder(prefix).append(first).append(firstLabel).append(second).append(secondLabel);
    }

    public static void appendFields(StringBuilder builder, int first, String firstLabel, int second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    public static void appendFields(StringBuilder builder, boolean first, String firstLabel, boolean second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String firstLabel, boolean second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    public static void appendMixed(StringBuilder builder, boolean first, String firstLabel, boolean second, String secondLabel) {
        builder.append(first);
        builder.append(firstLabel);
        builder.append(second);
        builder.append(secondLabel);
    }

    /**
     * Appends the value and the suffix to the caller's builder and returns the whole text.
     */
    public static String appendLast(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendParts(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String joinParts(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWith(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The separator goes before the value: (sb, ":", 3) appends ":3".
     */
    public static String combineWithFlags(StringBuilder builder, String separator, int value) {
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendListAndClose(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishToString(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Base64 line breaks: size + (size - 1) / lineLength * separatorLength, given as
     * (size - 1, lineLength, separatorLength, size).
     */
    public static int sizeWithSeparators(int last, int lineLength, int separatorLength, int size) {
        return last / lineLength * separatorLength + size;
    }
}
