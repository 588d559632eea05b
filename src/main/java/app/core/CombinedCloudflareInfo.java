/*
 * Holds up to three optional CloudflareInfo records (IPv4, IPv6 and meta) plus a timestamp, with
 * Gson field names fixed by the annotations. Lookups try the records in a fixed order: ipv4Info,
 * then ipv6Info, then metaInfo. The mask constructor and copy$default fill in arguments whose mask
 * bit is set. equals and hashCode cover all four fields, so two records with the same infos but
 * different timestamps are not equal.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedCloudflareInfo {
   @SerializedName("ipv4Info")
   private final CloudflareInfo ipv4Info;
   @SerializedName("ipv6Info")
   private final CloudflareInfo ipv6Info;
   @SerializedName("metaInfo")
   private final CloudflareInfo metaInfo;
   /**
    * Milliseconds from System.currentTimeMillis when the mask constructor defaults it; otherwise
    * whatever the caller passed.
    */
   @SerializedName("timestamp")
   private final long timestamp;

   public CombinedCloudflareInfo(CloudflareInfo ipv4Info, CloudflareInfo ipv6Info, CloudflareInfo metaInfo, long timestamp) {
      this.ipv4Info = ipv4Info;
      this.ipv6Info = ipv6Info;
      this.metaInfo = metaInfo;
      this.timestamp = timestamp;
   }

   public CombinedCloudflareInfo() {
      // Mask 15 sets bits 1, 2, 4 and 8, so all three infos become null and the timestamp becomes
      // the current time; the 0L passed here is ignored.
      this(null, null, null, 0L, 15, null);
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public CombinedCloudflareInfo(CloudflareInfo ipv4Info, CloudflareInfo ipv6Info, CloudflareInfo metaInfo, long timestamp, int mask, DefaultConstructorMarker marker) {
      // For example, mask 8 keeps the three given infos and replaces only the timestamp with the
      // clock; the marker is never read.
      this((mask & 1) != 0 ? null : ipv4Info, (mask & 2) != 0 ? null : ipv6Info, (mask & 4) != 0 ? null : metaInfo,
              (mask & 8) != 0 ? System.currentTimeMillis() : timestamp);
   }

   public final CloudflareInfo getIpv4Info() {
      return this.ipv4Info;
   }

   public final CloudflareInfo getIpv6Info() {
      return this.ipv6Info;
   }

   public final CloudflareInfo getMetaInfo() {
      return this.metaInfo;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   /**
    * True when at least one of the three infos is non-null; the timestamp plays no part.
    */
   public final boolean hasAnyInfo() {
      boolean result = false;
      boolean hasInfo;
      if (this.ipv4Info == null && this.ipv6Info == null && this.metaInfo == null) {
         hasInfo = false;
      } else {
         hasInfo = true;
      }

      if (hasInfo) {
         result = true;
      }

      return result;
   }

   /**
    * Returns the first non-null of ipv4Info, ipv6Info and metaInfo, or null when all three are
    * null.
    */
   public final CloudflareInfo getPreferredInfo() {
      CloudflareInfo preferred;
      CloudflareInfo candidate;
      resolve: {
         candidate = this.ipv4Info;
         if (candidate == null) {
            candidate = this.ipv6Info;
            if (candidate == null) {
               preferred = this.metaInfo;
               break resolve;
            }
         }

         preferred = candidate;
      }

      return preferred;
   }

   /**
    * Unlike getPreferredInfo, this falls through on a null alias, not only on a null record.
    * Example: ipv4Info present with a null alias, ipv6Info null, and metaInfo alias "m" gives "m".
    */
   public final String getPreferredIpAlias() {
      CloudflareInfo ipv4Info = this.ipv4Info;
      if (ipv4Info != null) {
         String alias = ipv4Info.getIpAlias();
         if (alias != null) {
            return alias;
         }
      }

      CloudflareInfo ipv6Info = this.ipv6Info;
      String alias;
      if (ipv6Info != null) {
         alias = ipv6Info.getIpAlias();
      } else {
         alias = null;
      }

      if (alias == null) {
         CloudflareInfo metaInfo = this.metaInfo;
         if (metaInfo != null) {
            return metaInfo.getIpAlias();
         }

         return null;
      }

      return alias;
   }

   public final CombinedCloudflareInfo copy(CloudflareInfo ipv4Info, CloudflareInfo ipv6Info, CloudflareInfo metaInfo, long timestamp) {
      return new CombinedCloudflareInfo(ipv4Info, ipv6Info, metaInfo, timestamp);
   }

   /**
    * Each set bit takes that argument from info instead (1 ipv4Info, 2 ipv6Info, 4 metaInfo, 8
    * timestamp). For example, mask 7 keeps all three infos and uses the given timestamp.
    */
   public static CombinedCloudflareInfo copy$default(CombinedCloudflareInfo info, CloudflareInfo ipv4Info, CloudflareInfo ipv6Info, CloudflareInfo metaInfo, long timestamp, int mask, Object marker) {
      if ((mask & 1) != 0) {
         ipv4Info = info.ipv4Info;
      }

      if ((mask & 2) != 0) {
         ipv6Info = info.ipv6Info;
      }

      if ((mask & 4) != 0) {
         metaInfo = info.metaInfo;
      }

      if ((mask & 8) != 0) {
         timestamp = info.timestamp;
      }

      return info.copy(ipv4Info, ipv6Info, metaInfo, timestamp);
   }

   @Override
   public String toString() {
      CloudflareInfo ipv4Info = this.ipv4Info;
      CloudflareInfo ipv6Info = this.ipv6Info;
      CloudflareInfo metaInfo = this.metaInfo;
      long timestamp = this.timestamp;
      return "CombinedCloudflareInfo(ipv4Info=" + ipv4Info + ", ipv6Info=" + ipv6Info + ", metaInfo=" + metaInfo + ", timestamp=" + timestamp + ")";
   }

   @Override
   public int hashCode() {
      int metaHash = 0;
      int result;
      if (this.ipv4Info == null) {
         result = 0;
      } else {
         result = this.ipv4Info.hashCode();
      }

      // Combines the fields in declaration order with multiplier 31; a null info adds 0, which
      // matches equals treating two nulls as equal.
      result = result * 31 + (this.ipv6Info == null ? 0 : this.ipv6Info.hashCode());
      if (this.metaInfo != null) {
         metaHash = this.metaInfo.hashCode();
      }

      return (result * 31 + metaHash) * 31 + Long.hashCode(this.timestamp);
   }

   @Override
   public boolean equals(Object obj) {
      boolean result = true;
      if (this != obj) {
         result = false;
         if (obj instanceof CombinedCloudflareInfo) {
            CombinedCloudflareInfo other = (CombinedCloudflareInfo)obj;
            if (Intrinsics.areEqual(this.ipv4Info, other.ipv4Info)) {
               if (!Intrinsics.areEqual(this.ipv6Info, other.ipv6Info)) {
                  return false;
               }

               if (!Intrinsics.areEqual(this.metaInfo, other.metaInfo)) {
                  return false;
               }

               // The timestamp must match exactly, so two otherwise identical records built at
               // different times compare unequal.
               if (this.timestamp != other.timestamp) {
                  return false;
               }

               return true;
            }

            result = false;
         }
      }

      return result;
   }

   /**
    * The componentN accessors return the fields in declaration order.
    */
   public final CloudflareInfo component1() {
      return this.ipv4Info;
   }

   public final CloudflareInfo component2() {
      return this.ipv6Info;
   }

   public final CloudflareInfo component3() {
      return this.metaInfo;
   }

   public final long component4() {
      return this.timestamp;
   }
}
