package app.core;

// Outlined string concatenation.
public abstract class StringParts {

    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }
}
