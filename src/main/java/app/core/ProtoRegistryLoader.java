/*
 * Looks up the protobuf ExtensionRegistry class once, at class load, and keeps null when that
 * class is not on the classpath.
 */
package app.core;

public abstract class ProtoRegistryLoader {
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
