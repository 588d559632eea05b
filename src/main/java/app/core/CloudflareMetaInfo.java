/*
 * Holds one immutable record of network and location fields read from JSON, with every field
 * nullable and tied to a JSON key through Gson's SerializedName. Instances come either from Gson,
 * through the no-argument constructor that starts every field at null, or from the 17-argument
 * constructor, which the mask constructor and copy both call. toGeoInfo hands a subset of the
 * fields to CloudflareInfo. equals, hashCode and toString each cover all 17 fields in declaration
 * order. copyDefaults picks each field from either a source instance or an argument by bit mask,
 * then builds the result through copy.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloudflareMetaInfo {
   public static final int STABILITY = 0;
   /**
    * Gson writes each field by reflection from the JSON key named in its annotation, even though
    * the field is final; a key missing from the input keeps the null set by the no-argument
    * constructor.
    */
   @SerializedName("hostname")
   private final String hostname;
   @SerializedName("clientIp")
   private final String clientIp;
   /**
    * Not passed on by toGeoInfo, so it is reachable only through its getters, equals, hashCode and
    * toString.
    */
   @SerializedName("httpProtocol")
   private final String httpProtocol;
   @SerializedName("asOrganization")
   private final String asOrganization;
   /**
    * Numeric fields use boxed types so that an absent value stays null instead of reading as 0;
    * callers must check for null before unboxing.
    */
   @SerializedName("asn")
   private final Integer asn;
   @SerializedName("country")
   private final String country;
   /**
    * Dropped by toGeoInfo, unlike region and regionCode, which are passed on.
    */
   @SerializedName("countryRegion")
   private final String countryRegion;
   @SerializedName("region")
   private final String region;
   @SerializedName("regionCode")
   private final String regionCode;
   @SerializedName("metroCode")
   private final Integer metroCode;
   @SerializedName("postalCode")
   private final String postalCode;
   @SerializedName("city")
   private final String city;
   /**
    * equals compares this through Double.equals, so two NaN values count as equal and 0.0 differs
    * from -0.0.
    */
   @SerializedName("latitude")
   private final Double latitude;
   @SerializedName("longitude")
   private final Double longitude;
   @SerializedName("timezone")
   private final String timezone;
   /**
    * Like hostname, httpProtocol and countryRegion, this field does not reach CloudflareInfo
    * through toGeoInfo.
    */
   @SerializedName("accuracyRadiusKm")
   private final Integer accuracyRadiusKm;
   @SerializedName("colo")
   private final String colo;

   /**
    * Each of the 17 fields has a plain getter and a second getter ending in Value, and both return
    * the same field, so callers may use either.
    */
   public final String getColo() {
      return this.colo;
   }

   public final String getCity() {
      return this.city;
   }

   /**
    * Passes 13 of the 17 fields, dropping hostname, httpProtocol, countryRegion and
    * accuracyRadiusKm. The argument order differs from the field order: clientIp comes first, then
    * asn, then colo, and asOrganization comes last. Any change to the CloudflareInfo constructor's
    * parameter order must be matched here, because swapping two arguments of the same type, such
    * as region and regionCode, would still compile.
    */
   public final CloudflareInfo toGeoInfo() {
      return new CloudflareInfo(this.clientIp, this.asn, this.colo, this.country, this.city, this.region, this.regionCode, this.metroCode, this.postalCode, this.latitude, this.longitude, this.timezone, this.asOrganization);
   }

   public final Double getLatitude() {
      return this.latitude;
   }

   public final String getCountryRegion() {
      return this.countryRegion;
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   /**
    * Ignores this instance and builds a new one purely from the arguments; copyDefaults is what
    * pulls unchanged values from an existing instance before calling here.
    */
   public final CloudflareMetaInfo copy(String hostname, String clientIp, String httpProtocol, String asOrganization, Integer asn, String country, String countryRegion, String region, String regionCode, Integer metroCode, String postalCode, String city, Double latitude, Double longitude, String timezone, Integer accuracyRadiusKm, String colo) {
      return new CloudflareMetaInfo(hostname, clientIp, httpProtocol, asOrganization, asn, country, countryRegion, region, regionCode, metroCode, postalCode, city, latitude, longitude, timezone, accuracyRadiusKm, colo);
   }

   public final String getRegion() {
      return this.region;
   }

   public final Integer getMetroCode() {
      return this.metroCode;
   }

   public final String getCountryRegionValue() {
      return this.countryRegion;
   }

   public final String getRegionCode() {
      return this.regionCode;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getTimezone() {
      return this.timezone;
   }

   public final Integer getAccuracyRadiusKm() {
      return this.accuracyRadiusKm;
   }

   public final String getHttpProtocol() {
      return this.httpProtocol;
   }

   public final String getColoValue() {
      return this.colo;
   }

   public final Double getLatitudeValue() {
      return this.latitude;
   }

   public final Integer getAsn() {
      return this.asn;
   }

   public final String getClientIp() {
      return this.clientIp;
   }

   /**
    * Two objects are equal only when the other one is a CloudflareMetaInfo and all 17 fields match
    * pairwise under Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
    * equals. Fields are checked in declaration order and the first mismatch returns false. A new
    * field must be added here and in hashCode together, so that equal objects keep equal hashes.
    */
   @Override
   public boolean equals(Object o) {
      // The identity check returns before any field is compared.
      if (this == o) {
         return true;
      } else if (!(o instanceof CloudflareMetaInfo)) {
         return false;
      } else {
         CloudflareMetaInfo other = (CloudflareMetaInfo)o;
         if (!Intrinsics.areEqual(this.hostname, other.hostname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientIp, other.clientIp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.httpProtocol, other.httpProtocol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.asOrganization, other.asOrganization)) {
            return false;
         } else if (!Intrinsics.areEqual(this.asn, other.asn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryRegion, other.countryRegion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regionCode, other.regionCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.metroCode, other.metroCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
         } else if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timezone, other.timezone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accuracyRadiusKm, other.accuracyRadiusKm)) {
            return false;
         } else {
            // Reaching this comparison means the first 16 fields matched, so colo alone decides
            // the result.
            return Intrinsics.areEqual(this.colo, other.colo);
         }
      }
   }

   public final String getHostname() {
      return this.hostname;
   }

   public final String getRegionValue() {
      return this.region;
   }

   /**
    * Combines the 17 field hashes in declaration order as h * 31 + next, starting from hostname,
    * with a null field contributing 0. Example: if only colo is set, every earlier term is 0 and
    * the result is colo.hashCode(). If only hostname is set, the result is hostname.hashCode()
    * multiplied by 31 sixteen times, and int overflow wraps silently.
    */
   @Override
   public int hashCode() {
      // Starts at 0 so that a null colo adds nothing; it is overwritten below only when colo is
      // present.
      int coloHash = 0;
      int hostnameHash;
      if (this.hostname == null) {
         hostnameHash = 0;
      } else {
         hostnameHash = this.hostname.hashCode();
      }

      int clientIpHash;
      if (this.clientIp == null) {
         clientIpHash = 0;
      } else {
         clientIpHash = this.clientIp.hashCode();
      }

      int httpProtocolHash;
      if (this.httpProtocol == null) {
         httpProtocolHash = 0;
      } else {
         httpProtocolHash = this.httpProtocol.hashCode();
      }

      int asOrganizationHash;
      if (this.asOrganization == null) {
         asOrganizationHash = 0;
      } else {
         asOrganizationHash = this.asOrganization.hashCode();
      }

      int asnHash;
      if (this.asn == null) {
         asnHash = 0;
      } else {
         asnHash = this.asn.hashCode();
      }

      int countryHash;
      if (this.country == null) {
         countryHash = 0;
      } else {
         countryHash = this.country.hashCode();
      }

      int countryRegionHash;
      if (this.countryRegion == null) {
         countryRegionHash = 0;
      } else {
         countryRegionHash = this.countryRegion.hashCode();
      }

      int regionHash;
      if (this.region == null) {
         regionHash = 0;
      } else {
         regionHash = this.region.hashCode();
      }

      int regionCodeHash;
      if (this.regionCode == null) {
         regionCodeHash = 0;
      } else {
         regionCodeHash = this.regionCode.hashCode();
      }

      int metroCodeHash;
      if (this.metroCode == null) {
         metroCodeHash = 0;
      } else {
         metroCodeHash = this.metroCode.hashCode();
      }

      int postalCodeHash;
      if (this.postalCode == null) {
         postalCodeHash = 0;
      } else {
         postalCodeHash = this.postalCode.hashCode();
      }

      int cityHash;
      if (this.city == null) {
         cityHash = 0;
      } else {
         cityHash = this.city.hashCode();
      }

      int latitudeHash;
      if (this.latitude == null) {
         latitudeHash = 0;
      } else {
         latitudeHash = this.latitude.hashCode();
      }

      int longitudeHash;
      if (this.longitude == null) {
         longitudeHash = 0;
      } else {
         longitudeHash = this.longitude.hashCode();
      }

      int timezoneHash;
      if (this.timezone == null) {
         timezoneHash = 0;
      } else {
         timezoneHash = this.timezone.hashCode();
      }

      int accuracyRadiusKmHash;
      if (this.accuracyRadiusKm == null) {
         accuracyRadiusKmHash = 0;
      } else {
         accuracyRadiusKmHash = this.accuracyRadiusKm.hashCode();
      }

      if (this.colo != null) {
         coloHash = this.colo.hashCode();
      }

      // Read the nesting from the inside out: hostnameHash is multiplied by 31 once for each later
      // field, sixteen times in all, and coloHash is added last without a multiplication.
      return (accuracyRadiusKmHash + (timezoneHash + (longitudeHash + (latitudeHash + (cityHash + (postalCodeHash + (metroCodeHash + (regionCodeHash + (regionHash + (countryRegionHash + (countryHash + (asnHash + (asOrganizationHash + (httpProtocolHash + (clientIpHash + hostnameHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + coloHash;
   }

   public final String getRegionCodeValue() {
      return this.regionCode;
   }

   public final Integer getAsnValue() {
      return this.asn;
   }

   public final Integer getAccuracyRadiusKmValue() {
      return this.accuracyRadiusKm;
   }

   public final Double getLongitude() {
      return this.longitude;
   }

   public final String getTimezoneValue() {
      return this.timezone;
   }

   public final String getAsOrganization() {
      return this.asOrganization;
   }

   public final String getClientIpValue() {
      return this.clientIp;
   }

   public final String getAsOrganizationValue() {
      return this.asOrganization;
   }

   public final Integer getMetroCodeValue() {
      return this.metroCode;
   }

   public final String getPostalCodeValue() {
      return this.postalCode;
   }

   /**
    * Produces text of the form CloudflareMetaInfo(hostname=..., clientIp=..., ..., colo=...) with
    * the fields in declaration order. Each label literal carries the comma and space that separate
    * it from the previous value.
    */
   @Override
   public String toString() {
      // Reads every field into a local first; the builder steps below use only these locals.
      String hostname = this.hostname;
      String clientIp = this.clientIp;
      String httpProtocol = this.httpProtocol;
      String asOrganization = this.asOrganization;
      Integer asn = this.asn;
      String country = this.country;
      String countryRegion = this.countryRegion;
      String region = this.region;
      String regionCode = this.regionCode;
      Integer metroCode = this.metroCode;
      String postalCode = this.postalCode;
      String city = this.city;
      Double latitude = this.latitude;
      Double longitude = this.longitude;
      String timezone = this.timezone;
      Integer accuracyRadiusKm = this.accuracyRadiusKm;
      String colo = this.colo;
      // Labels and values are passed in output order. The last label of one helper call introduces
      // the value that the next call or append writes, as the httpProtocol label here comes before
      // httpProtocol in the next call.
      StringBuilder builder = BuildHelpers.buildFive("CloudflareMetaInfo(hostname=", hostname, ", clientIp=", clientIp, ", httpProtocol=");
      BuildHelpers.appendStringsFour(builder, httpProtocol, ", asOrganization=", asOrganization, ", asn=");
      // Non-String values go straight to StringBuilder.append, which writes a null Integer or
      // Double as the text null.
      builder.append(asn);
      builder.append(", country=");
      builder.append(country);
      builder.append(", countryRegion=");
      BuildHelpers.appendStringsFour(builder, countryRegion, ", region=", region, ", regionCode=");
      builder.append(regionCode);
      builder.append(", metroCode=");
      builder.append(metroCode);
      builder.append(", postalCode=");
      BuildHelpers.appendStringsFour(builder, postalCode, ", city=", city, ", latitude=");
      builder.append(latitude);
      builder.append(", longitude=");
      builder.append(longitude);
      builder.append(", timezone=");
      builder.append(timezone);
      builder.append(", accuracyRadiusKm=");
      builder.append(accuracyRadiusKm);
      builder.append(", colo=");
      return BuildHelpers.appendTwo(builder, colo, ")");
   }

   public final String getHostnameValue() {
      return this.hostname;
   }

   public final Double getLongitudeValue() {
      return this.longitude;
   }

   public final String getHttpProtocolValue() {
      return this.httpProtocol;
   }

   public final String getCountryValue() {
      return this.country;
   }

   public final String getCityValue() {
      return this.city;
   }

   /**
    * The mask 131071 is 2^17 - 1, which has all 17 low bits set, so every one of the 17 arguments
    * is replaced with null. Gson can use this constructor to create an empty instance before
    * filling fields.
    */
   public CloudflareMetaInfo() {
      this((String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, (String)null, (Double)null, (Double)null, (String)null, (Integer)null, (String)null, 131071, (DefaultConstructorMarker)null);
   }

   /**
    * Stores each argument as given, with no checks; any field may be null, and no range is
    * enforced for values such as latitude or longitude.
    */
   public CloudflareMetaInfo(String hostname, String clientIp, String httpProtocol, String asOrganization, Integer asn, String country, String countryRegion, String region, String regionCode, Integer metroCode, String postalCode, String city, Double latitude, Double longitude, String timezone, Integer accuracyRadiusKm, String colo) {
      this.hostname = hostname;
      this.clientIp = clientIp;
      this.httpProtocol = httpProtocol;
      this.asOrganization = asOrganization;
      this.asn = asn;
      this.country = country;
      this.countryRegion = countryRegion;
      this.region = region;
      this.regionCode = regionCode;
      this.metroCode = metroCode;
      this.postalCode = postalCode;
      this.city = city;
      this.latitude = latitude;
      this.longitude = longitude;
      this.timezone = timezone;
      this.accuracyRadiusKm = accuracyRadiusKm;
      this.colo = colo;
   }

   // Each set bit in the mask replaces the matching argument with null.
   public CloudflareMetaInfo(String hostname, String clientIp, String httpProtocol, String asOrganization, Integer asn, String country, String countryRegion, String region, String regionCode, Integer metroCode, String postalCode, String city, Double latitude, Double longitude, String timezone, Integer accuracyRadiusKm, String colo, int mask, DefaultConstructorMarker marker) {
      // Bit value 1 << i matches the i-th parameter in declaration order, from 1 for hostname up
      // to 65536 for colo. Example: mask 5 (1 + 4) nulls hostname and httpProtocol and keeps the
      // rest, while mask 0 passes every argument through.
      this((mask & 1) != 0 ? null : hostname,
            (mask & 2) != 0 ? null : clientIp,
            (mask & 4) != 0 ? null : httpProtocol,
            (mask & 8) != 0 ? null : asOrganization,
            (mask & 16) != 0 ? null : asn,
            (mask & 32) != 0 ? null : country,
            (mask & 64) != 0 ? null : countryRegion,
            (mask & 128) != 0 ? null : region,
            (mask & 256) != 0 ? null : regionCode,
            (mask & 512) != 0 ? null : metroCode,
            (mask & 1024) != 0 ? null : postalCode,
            (mask & 2048) != 0 ? null : city,
            (mask & 4096) != 0 ? null : latitude,
            (mask & 8192) != 0 ? null : longitude,
            (mask & 16384) != 0 ? null : timezone,
            (mask & 0x8000) != 0 ? null : accuracyRadiusKm,
            (mask & 65536) != 0 ? null : colo);
   }

   // Each set bit in the mask keeps the source's value instead of the argument.
   public static CloudflareMetaInfo copyDefaults(CloudflareMetaInfo source, String hostname, String clientIp, String httpProtocol, String asOrganization, Integer asn, String country, String countryRegion, String region, String regionCode, Integer metroCode, String postalCode, String city, Double latitude, Double longitude, String timezone, Integer accuracyRadiusKm, String colo, int mask, Object marker) {
      // Uses the same bit layout as the mask constructor, 1 for hostname through 65536 for colo.
      // Example: mask 65552 (16 + 65536) takes asn and colo from source and every other field from
      // the arguments. The final copy call dereferences source whatever the mask, so source must
      // not be null.
      String hostnameValue;
      if ((mask & 1) != 0) {
         hostnameValue = source.hostname;
      } else {
         hostnameValue = hostname;
      }

      String clientIpValue;
      if ((mask & 2) != 0) {
         clientIpValue = source.clientIp;
      } else {
         clientIpValue = clientIp;
      }

      String httpProtocolValue;
      if ((mask & 4) != 0) {
         httpProtocolValue = source.httpProtocol;
      } else {
         httpProtocolValue = httpProtocol;
      }

      String asOrganizationValue;
      if ((mask & 8) != 0) {
         asOrganizationValue = source.asOrganization;
      } else {
         asOrganizationValue = asOrganization;
      }

      Integer asnValue;
      if ((mask & 16) != 0) {
         asnValue = source.asn;
      } else {
         asnValue = asn;
      }

      String countryValue;
      if ((mask & 32) != 0) {
         countryValue = source.country;
      } else {
         countryValue = country;
      }

      String countryRegionValue;
      if ((mask & 64) != 0) {
         countryRegionValue = source.countryRegion;
      } else {
         countryRegionValue = countryRegion;
      }

      String regionValue;
      if ((mask & 128) != 0) {
         regionValue = source.region;
      } else {
         regionValue = region;
      }

      String regionCodeValue;
      if ((mask & 256) != 0) {
         regionCodeValue = source.regionCode;
      } else {
         regionCodeValue = regionCode;
      }

      Integer metroCodeValue;
      if ((mask & 512) != 0) {
         metroCodeValue = source.metroCode;
      } else {
         metroCodeValue = metroCode;
      }

      String postalCodeValue;
      if ((mask & 1024) != 0) {
         postalCodeValue = source.postalCode;
      } else {
         postalCodeValue = postalCode;
      }

      String cityValue;
      if ((mask & 2048) != 0) {
         cityValue = source.city;
      } else {
         cityValue = city;
      }

      Double latitudeValue;
      if ((mask & 4096) != 0) {
         latitudeValue = source.latitude;
      } else {
         latitudeValue = latitude;
      }

      Double longitudeValue;
      if ((mask & 8192) != 0) {
         longitudeValue = source.longitude;
      } else {
         longitudeValue = longitude;
      }

      String timezoneValue;
      if ((mask & 16384) != 0) {
         timezoneValue = source.timezone;
      } else {
         timezoneValue = timezone;
      }

      Integer accuracyRadiusKmValue;
      // 0x8000 is 32768, the bit for accuracyRadiusKm, which sits between 16384 for timezone and
      // 65536 for colo.
      if ((mask & 0x8000) != 0) {
         accuracyRadiusKmValue = source.accuracyRadiusKm;
      } else {
         accuracyRadiusKmValue = accuracyRadiusKm;
      }

      String coloValue;
      if ((mask & 65536) != 0) {
         coloValue = source.colo;
      } else {
         coloValue = colo;
      }

      // Always returns a new instance, even when the mask keeps every field from source, because
      // copy builds only from the chosen values.
      return source.copy(hostnameValue, clientIpValue, httpProtocolValue, asOrganizationValue, asnValue, countryValue, countryRegionValue, regionValue, regionCodeValue, metroCodeValue, postalCodeValue, cityValue, latitudeValue, longitudeValue, timezoneValue, accuracyRadiusKmValue, coloValue);
   }
}
