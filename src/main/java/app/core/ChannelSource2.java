/*
 * Holds one channel source record as immutable strings, with Gson SerializedName keys that match
 * the field names so JSON keys such as source_url and drm_type map onto it. Callers build
 * instances through the full constructor, through the masked constructor that swaps chosen
 * arguments for defaults, or through copy and copy$default, which return a new instance and leave
 * this one unchanged. The getters and the componentN methods read the same fields, and equals,
 * hashCode and toString each use all fourteen of them. widevine_license_headers and
 * allowed_countries are the two fields that may hold null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelSource2 {
   /**
    * Holds 0, a mask with no bits set, so passing it to the masked constructor keeps every
    * argument as given.
    */
   public static final int DEFAULT_MASK = 0;
   /**
    * Each annotation value is the JSON key Gson reads and writes for its field, so renaming a Java
    * field leaves the key unchanged, while editing the annotation value changes the wire format.
    */
   @SerializedName("id")
   private final String id;
   @SerializedName("channel_id")
   private final String channel_id;
   @SerializedName("source_url")
   private final String source_url;
   @SerializedName("player_type")
   private final String player_type;
   @SerializedName("drm_type")
   private final String drm_type;
   @SerializedName("clearkey_data")
   private final String clearkey_data;
   @SerializedName("widevine_license_url")
   private final String widevine_license_url;
   /**
    * May hold null: it is left out of the constructor's argument checks, the masked constructor
    * defaults it to null, and hashCode counts null as 0.
    */
   @SerializedName("widevine_license_headers")
   private final String widevine_license_headers;
   @SerializedName("custom_headers")
   private final String custom_headers;
   @SerializedName("user_agent")
   private final String user_agent;
   @SerializedName("location_control")
   private final String location_control;
   /**
    * Nullable for the same reasons as widevine_license_headers: it is not checked, it defaults to
    * null and it hashes null as 0.
    */
   @SerializedName("allowed_countries")
   private final String allowed_countries;
   @SerializedName("status")
   private final String status;
   @SerializedName("created_at")
   private final String created_at;

   /**
    * Stores every argument as given. The two requireStrings calls receive ten of the fields.
    * status and created_at are checked with getClass, which throws NullPointerException on null
    * before any field is assigned.
    */
   public ChannelSource2(String id, String channel_id, String source_url, String player_type, String drm_type, String clearkey_data, String widevine_license_url, String widevine_license_headers, String custom_headers, String user_agent, String location_control, String allowed_countries, String status, String created_at) {
      PathShapes.requireStrings(id, channel_id, source_url, player_type, drm_type);
      PathShapes.requireStrings(clearkey_data, widevine_license_url, custom_headers, user_agent, location_control);
      status.getClass();
      created_at.getClass();
      this.id = id;
      this.channel_id = channel_id;
      this.source_url = source_url;
      this.player_type = player_type;
      this.drm_type = drm_type;
      this.clearkey_data = clearkey_data;
      this.widevine_license_url = widevine_license_url;
      this.widevine_license_headers = widevine_license_headers;
      this.custom_headers = custom_headers;
      this.user_agent = user_agent;
      this.location_control = location_control;
      this.allowed_countries = allowed_countries;
      this.status = status;
      this.created_at = created_at;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public ChannelSource2(String id, String channel_id, String source_url, String player_type, String drm_type, String clearkey_data, String widevine_license_url, String widevine_license_headers, String custom_headers, String user_agent, String location_control, String allowed_countries, String status, String created_at, int mask, DefaultConstructorMarker marker) {
      // Twelve arguments default to the empty string, while widevine_license_headers (bit 128) and
      // allowed_countries (bit 2048) default to null. For example, mask 130 sets bits 2 and 128,
      // so channel_id becomes "" and widevine_license_headers becomes null while the rest pass
      // through. The marker parameter is not read.
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : channel_id, (mask & 4) != 0 ? "" : source_url, (mask & 8) != 0 ? "" : player_type, (mask & 16) != 0 ? "" : drm_type, (mask & 32) != 0 ? "" : clearkey_data, (mask & 64) != 0 ? "" : widevine_license_url, (mask & 128) != 0 ? null : widevine_license_headers, (mask & 256) != 0 ? "" : custom_headers, (mask & 512) != 0 ? "" : user_agent, (mask & 1024) != 0 ? "" : location_control, (mask & 2048) == 0 ? allowed_countries : null, (mask & 4096) != 0 ? "" : status, (mask & 8192) != 0 ? "" : created_at);
   }

   public final String getId() {
      return this.id;
   }

   public final String getChannelId() {
      return this.channel_id;
   }

   public final String getSourceUrl() {
      return this.source_url;
   }

   public final String getPlayerType() {
      return this.player_type;
   }

   public final String getDrmType() {
      return this.drm_type;
   }

   public final String getClearkeyData() {
      return this.clearkey_data;
   }

   public final String getWidevineLicenseUrl() {
      return this.widevine_license_url;
   }

   public final String getWidevineLicenseHeaders() {
      return this.widevine_license_headers;
   }

   public final String getCustomHeaders() {
      return this.custom_headers;
   }

   public final String getUserAgent() {
      return this.user_agent;
   }

   public final String getLocationControl() {
      return this.location_control;
   }

   public final String getAllowedCountries() {
      return this.allowed_countries;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getCreatedAt() {
      return this.created_at;
   }

   /**
    * 16383 has the low fourteen bits set, so each of the fourteen null placeholders is replaced by
    * its default before the primary constructor runs. The result has empty strings everywhere
    * except the two nullable fields, which are null.
    */
   public ChannelSource2() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 16383, (DefaultConstructorMarker)null);
   }

   /**
    * component1 through component14 return the fields in declaration order, from id first to
    * created_at last, matching the constructor's parameter order that positional destructuring
    * relies on.
    */
   public final String component1() {
      return this.id;
   }

   public final String component2() {
      return this.channel_id;
   }

   public final String component3() {
      return this.source_url;
   }

   public final String component4() {
      return this.player_type;
   }

   public final String component5() {
      return this.drm_type;
   }

   public final String component6() {
      return this.clearkey_data;
   }

   public final String component7() {
      return this.widevine_license_url;
   }

   public final String component8() {
      return this.widevine_license_headers;
   }

   public final String component9() {
      return this.custom_headers;
   }

   public final String component10() {
      return this.user_agent;
   }

   public final String component11() {
      return this.location_control;
   }

   public final String component12() {
      return this.allowed_countries;
   }

   public final String component13() {
      return this.status;
   }

   public final String component14() {
      return this.created_at;
   }

   /**
    * Repeats the primary constructor's argument checks, then passes every argument to that
    * constructor, which checks them again. This instance is not modified.
    */
   public final ChannelSource2 copy(String id, String channel_id, String source_url, String player_type, String drm_type, String clearkey_data, String widevine_license_url, String widevine_license_headers, String custom_headers, String user_agent, String location_control, String allowed_countries, String status, String created_at) {
      PathShapes.requireStrings(id, channel_id, source_url, player_type, drm_type);
      PathShapes.requireStrings(clearkey_data, widevine_license_url, custom_headers, user_agent, location_control);
      status.getClass();
      created_at.getClass();
      return new ChannelSource2(id, channel_id, source_url, player_type, drm_type, clearkey_data, widevine_license_url, widevine_license_headers, custom_headers, user_agent, location_control, allowed_countries, status, created_at);
   }

   // Each bit set in mask keeps the source's current value instead of the argument.
   public static ChannelSource2 copy$default(ChannelSource2 source, String id, String channel_id, String source_url, String player_type, String drm_type, String clearkey_data, String widevine_license_url, String widevine_license_headers, String custom_headers, String user_agent, String location_control, String allowed_countries, String status, String created_at, int mask, Object unused) {
      // Kept values still pass through copy and are checked like new ones. For example, mask 16379
      // (16383 minus 4) keeps every field except source_url, which takes the source_url argument.
      // The last parameter is not read.
      return source.copy((mask & 1) != 0 ? source.id : id, (mask & 2) != 0 ? source.channel_id : channel_id, (mask & 4) != 0 ? source.source_url : source_url, (mask & 8) != 0 ? source.player_type : player_type, (mask & 16) != 0 ? source.drm_type : drm_type, (mask & 32) != 0 ? source.clearkey_data : clearkey_data, (mask & 64) != 0 ? source.widevine_license_url : widevine_license_url, (mask & 128) != 0 ? source.widevine_license_headers : widevine_license_headers, (mask & 256) != 0 ? source.custom_headers : custom_headers, (mask & 512) != 0 ? source.user_agent : user_agent, (mask & 1024) != 0 ? source.location_control : location_control, (mask & 2048) != 0 ? source.allowed_countries : allowed_countries, (mask & 4096) != 0 ? source.status : status, (mask & 8192) != 0 ? source.created_at : created_at);
   }

   @Override
   public String toString() {
      // Lists the field values in declaration order after the prefix ChannelSource(. String
      // concatenation prints any null field as null.
      return "ChannelSource(id=" + this.id + ", channel_id=" + this.channel_id + ", source_url=" + this.source_url + ", player_type=" + this.player_type + this.drm_type + ", clearkey_data=" + this.clearkey_data + ", widevine_license_url=" + this.widevine_license_url + ", widevine_license_headers=" + this.widevine_license_headers + ", custom_headers=" + this.custom_headers + ", user_agent=" + this.user_agent + ", location_control=" + this.location_control + ", allowed_countries=" + this.allowed_countries + ", status=" + this.status + ", created_at=" + this.created_at + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, with int overflow wrapping
      // around, so the hash covers the same fourteen fields that equals compares. The two nullable
      // fields add 0 when null. Every other field is dereferenced directly and throws
      // NullPointerException if null.
      int result = this.id.hashCode();
      result = result * 31 + this.channel_id.hashCode();
      result = result * 31 + this.source_url.hashCode();
      result = result * 31 + this.player_type.hashCode();
      result = result * 31 + this.drm_type.hashCode();
      result = result * 31 + this.clearkey_data.hashCode();
      result = result * 31 + this.widevine_license_url.hashCode();
      result = result * 31 + (this.widevine_license_headers == null ? 0 : this.widevine_license_headers.hashCode());
      result = result * 31 + this.custom_headers.hashCode();
      result = result * 31 + this.user_agent.hashCode();
      result = result * 31 + this.location_control.hashCode();
      result = result * 31 + (this.allowed_countries == null ? 0 : this.allowed_countries.hashCode());
      result = result * 31 + this.status.hashCode();
      result = result * 31 + this.created_at.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Returns true on identity and rejects anything that is not a ChannelSource2, including
      // null, since instanceof is false for null. It then compares fields in declaration order
      // with Intrinsics.areEqual, which treats two nulls as equal, and returns false at the first
      // mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelSource2)) {
         return false;
      } else {
         ChannelSource2 that = (ChannelSource2)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channel_id, that.channel_id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source_url, that.source_url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.player_type, that.player_type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.drm_type, that.drm_type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clearkey_data, that.clearkey_data)) {
            return false;
         } else if (!Intrinsics.areEqual(this.widevine_license_url, that.widevine_license_url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.widevine_license_headers, that.widevine_license_headers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.custom_headers, that.custom_headers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.user_agent, that.user_agent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.location_control, that.location_control)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allowed_countries, that.allowed_countries)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.created_at, that.created_at);
         }
      }
   }
}
