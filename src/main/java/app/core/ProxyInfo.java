/*
 * Immutable value holder. The constructor takes its arguments in a different order from the
 * fields: version, port, flags, countryCode, cdn, isProxy.
 */
package app.core;

public final class ProxyInfo {
    public final String countryCode;
    public final int version;
    public final boolean isProxy;
    public final String cdn;
    public final int port;
    public final int flags;

    public ProxyInfo(int i, int i2, int i3, String str, String str2, boolean z) {
        this.countryCode = str;
        this.version = i;
        this.isProxy = z;
        this.cdn = str2;
        this.port = i2;
        this.flags = i3;
    }
}
