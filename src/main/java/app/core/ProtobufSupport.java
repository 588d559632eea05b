/*
 * Resolves com.google.protobuf.Extension once at class load; extensionClass is null when that
 * class is absent.
 */
package app.core;

public abstract class ProtobufSupport {
    public static final Class extensionClass;

    static {
        Class clz = null;
        try {
            clz = Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            // ignored
        }
        extensionClass = clz;
    }
}
