package app.core;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // reading the field makes sure BinaryFrame is initialized first
        BinaryFrame frame = BinaryFrame.INSTANCE;
        STANDARD_ALPHABET = CoroutineScopeRef.parse("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").value;
        CoroutineScopeRef.parse("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
