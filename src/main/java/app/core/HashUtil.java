package app.core;

// Outlined pieces of data-class hashCode and toString bodies for int fields. The hash steps take
// the field first: (field + running hash) * multiplier.
public abstract class HashUtil {

    public static int combineInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int addIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int intHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, the first null one
     * failing.
     */
    public static void checkNotNull(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void validate(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void collector(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * (5, "P(id=", ", name=", "x", ", size=") gives "P(id=5, name=x, size=": the int follows the
     * prefix.
     */
    public static StringBuilder startBuilder(int value, String prefix, String label, String text, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(label).append(text).append(nextLabel);
    }

    public static StringBuilder beginBuilder(int value, String prefix, String label, String text, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(label).append(text).append(nextLabel);
    }

    public static StringBuilder beginToString(int value, String prefix, String label, String text, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(label).append(text).append(nextLabel);
    }

    public static StringBuilder builderOf(int value, String prefix, String label, String text, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(label).append(text).append(nextLabel);
    }

    public static StringBuilder startToString(int value, String prefix, String label, String text, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(label).append(text).append(nextLabel);
    }

    public static StringBuilder concatFields(int value, String prefix, String label, String text, String nextLabel) {
        return new StringBuilder(prefix).append(value).append(label).append(text).append(nextLabel);
    }

    /**
     * The count leads here: (3, "x", " [", "main", "] at ") gives "3x [main] at ".
     */
    public static String formatHeader(int count, String unit, String open, String names, String close) {
        return new StringBuilder().append(count).append(unit).append(open).append(names).append(close).toString();
    }

    public static void appendFields(StringBuilder builder, String text, String label, int value, String nextLabel) {
        builder.append(text);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static void appendStringAndInt(StringBuilder builder, String text, String label, int value, String nextLabel) {
        builder.append(text);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    public static void appendStringInt(StringBuilder builder, String text, String label, int value, String nextLabel) {
        builder.append(text);
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
