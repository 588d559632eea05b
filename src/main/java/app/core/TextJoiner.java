package app.core;

// Outlined string concatenation.
public abstract class TextJoiner {

    public static String join(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }
}
