/*
 * A ValueHolder with a mutable enabled flag and one shared static SdkUtils default.
 */
package app.core;

public final class RadioSourceHolder extends ValueHolder {
    public static final SdkUtils DEFAULT_CONFIG = new SdkUtils((byte) 14);

    public boolean enabled;

    public RadioSourceHolder(ValueCallback callback) {
        super(callback);
    }
}
