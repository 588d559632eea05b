package app.core;

// Outlined string concatenation.
public abstract class Texts {

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }
}
