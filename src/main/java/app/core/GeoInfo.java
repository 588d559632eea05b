package app.core;

/**
 * Location of the caller as reported by a geo-IP endpoint. Each field is null when the response
 * did not carry it.
 */
public final class GeoInfo {
    public final String ip;
    public final String countryCode;
    public final String countryName;
    public final String isp;

    public GeoInfo(String ip, String countryCode, String countryName, String isp) {
        this.ip = ip;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.isp = isp;
    }
}
