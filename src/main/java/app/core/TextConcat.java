package app.core;

// Outlined string building.
public abstract class TextConcat {

    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * The int goes fourth: (3, "A(name=", "x", ", count=", ", items=") gives "A(name=x, count=3, items=".
     */
    public static StringBuilder withInt(int value, String prefix, String text, String label, String nextLabel) {
        return new StringBuilder(prefix).append(text).append(label).append(value).append(nextLabel);
    }
}
