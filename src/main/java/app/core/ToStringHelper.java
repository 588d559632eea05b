package app.core;

// Outlined pieces of toString bodies.
public abstract class ToStringHelper {

    public static StringBuilder begin(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The int goes fourth: (2, "V(a=", "x", ", n=", ", b=") gives "V(a=x, n=2, b=".
     */
    public static StringBuilder buildFormatted(int value, String prefix, String text, String label, String nextLabel) {
        return new StringBuilder(prefix).append(text).append(label).append(value).append(nextLabel);
    }

    /**
     * Appends to the caller's builder and returns the whole text.
     */
    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }
}
