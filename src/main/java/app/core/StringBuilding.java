package app.core;

// Outlined string building.
public abstract class StringBuilding {

    /**
     * Appends to the caller's builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        return builder.toString();
    }

    /**
     * (42, "Done ", "%") gives "Done 42%".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
}
