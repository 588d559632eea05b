package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Connection info from one lookup (CloudflareApi.fetchInfo / fetchBackupInfo), or the 13 fields
 * CloudflareMetaInfo.toGeoInfo passes on, in this constructor's order. The JSON keys are the
 * camelCase names CloudflareMetaInfo reads; a missing key stays null.
 */
public final class CloudflareInfo {
    @SerializedName("clientIp")
    private final String clientIp;
    @SerializedName("asn")
    private final Integer asn;
    @SerializedName("colo")
    private final String colo;
    @SerializedName("country")
    private final String country;
    @SerializedName("city")
    private final String city;
    @SerializedName("region")
    private final String region;
    @SerializedName("regionCode")
    private final String regionCode;
    @SerializedName("metroCode")
    private final Integer metroCode;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("latitude")
    private final Double latitude;
    @SerializedName("longitude")
    private final Double longitude;
    @SerializedName("timezone")
    private final String timezone;
    @SerializedName("asOrganization")
    private final String asOrganization;

    public CloudflareInfo(String clientIp, Integer asn, String colo, String country, String city, String region, String regionCode, Integer metroCode, String postalCode, Double latitude, Double longitude, String timezone, String asOrganization) {
        this.clientIp = clientIp;
        this.asn = asn;
        this.colo = colo;
        this.country = country;
        this.city = city;
        this.region = region;
        this.regionCode = regionCode;
        this.metroCode = metroCode;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
        this.asOrganization = asOrganization;
    }

    /** The client address the lookup saw (sent as the X-CV-Connecting-Client-IPv4/IPv6 header). */
    public final String getIpAlias() {
        return this.clientIp;
    }

    public final Integer getAsn() {
        return this.asn;
    }

    /** The data-centre code that answered (sent as the X-CV-Connecting-Client-CDN header). */
    public final String getColoAlias() {
        return this.colo;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getRegion() {
        return this.region;
    }

    /** One-line description for logs: address, ASN and data centre. */
    public final String summary() {
        return "ip=" + this.clientIp + ", asn=" + this.asn + ", colo=" + this.colo;
    }
}
