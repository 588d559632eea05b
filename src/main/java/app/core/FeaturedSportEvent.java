/*
 * Holds one featured event as read by Gson from JSON keys such as starts_at and always_live, with
 * value-style getters, componentN accessors, copying, equality, hashing and text output. The mask
 * constructor fills chosen fields with defaults, and copyDefault keeps an existing event's field
 * wherever its mask bit is set; both end in the nine-argument constructor. Nothing is changed
 * after construction.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturedSportEvent {

   /**
    * Each SerializedName gives the JSON key Gson reads into that field, so renaming a field does
    * not change the expected JSON.
    */
   @SerializedName("id")
   private final String id;

   @SerializedName("uuid")
   private final String uuid;

   @SerializedName("name")
   private final String name;

   @SerializedName("tag")
   private final String tag;

   @SerializedName("poster")
   private final String poster;

   @SerializedName("category_name")
   private final String categoryName;

   @SerializedName("starts_at")
   private final long startsAt;

   @SerializedName("ends_at")
   private final long endsAt;

   @SerializedName("always_live")
   private final int alwaysLive;

   public static final int NONE = 0;

   public FeaturedSportEvent(final String id, final String uuid, final String name, final String tag, final String poster, final String categoryName, final long startsAt, final long endsAt, final int alwaysLive) {
      this.id = id;
      this.uuid = uuid;
      this.name = name;
      this.tag = tag;
      this.poster = poster;
      this.categoryName = categoryName;
      this.startsAt = startsAt;
      this.endsAt = endsAt;
      this.alwaysLive = alwaysLive;
   }

   /**
    * Passes mask 511, every one of the nine bits, so each field gets its default: empty strings, a
    * null tag and zeros. Gson uses a no-argument constructor when one exists, so keys missing from
    * the JSON keep these defaults.
    */
   public FeaturedSportEvent() {
      this(null, null, null, null, null, null, 0, 0, 0, 511, null);
   }

   /**
    * Each mask bit replaces one parameter with its default, in declaration order from 0x1 for id
    * to 0x100 for alwaysLive; strings default to empty except tag, which defaults to null.
    * Example: mask 0x9 sets id to "" and tag to null and keeps the other seven arguments. The
    * marker is not read.
    */
   public FeaturedSportEvent(final String id, final String uuid, final String name, final String tag, final String poster, final String categoryName, final long startsAt, final long endsAt, final int aLive, final int mask, final DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : uuid, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? null : tag, (mask & 0x10) != 0 ? "" : poster, (mask & 0x20) != 0 ? "" : categoryName, (mask & 0x40) != 0 ? 0 : startsAt, (mask & 0x80) != 0 ? 0 : endsAt, (mask & 0x100) != 0 ? 0 : aLive);
   }

   public final String getId() {
      return id;
   }

   public final String getUuid() {
      return uuid;
   }

   public final String getName() {
      return name;
   }

   public final String getTag() {
      return tag;
   }

   public final String getPoster() {
      return poster;
   }

   public final int getAlwaysLive() {
      return alwaysLive;
   }

   public final String getCategoryName() {
      return categoryName;
   }

   public final long getStartsAt() {
      return startsAt;
   }

   public final long getEndsAt() {
      return endsAt;
   }

   public final String component1() {
      return id;
   }

   public final String component2() {
      return uuid;
   }

   public final String component3() {
      return name;
   }

   public final String component4() {
      return tag;
   }

   public final String component5() {
      return poster;
   }

   public final String component6() {
      return categoryName;
   }

   public final long component7() {
      return startsAt;
   }

   public final long component8() {
      return endsAt;
   }

   public final int component9() {
      return alwaysLive;
   }

   public final FeaturedSportEvent copy(final String id, final String uuid, final String name, final String tag, final String poster, final String categoryName, final long startsAt, final long endsAt, final int alwaysLive) {
      return new FeaturedSportEvent(id, uuid, name, tag, poster, categoryName, startsAt, endsAt, alwaysLive);
   }

   /**
    * Here a set bit keeps the field from event and a clear bit takes the argument. Example: mask
    * 0x1FB, every bit but 0x4, returns a copy of event with only name replaced by the given
    * argument. The last parameter is not read.
    */
   public static FeaturedSportEvent copyDefault(final FeaturedSportEvent event, final String id, final String uuid, final String name, final String tag, final String poster, final String categoryName, final long startsAt, final long endsAt, final int alwaysLive, final int mask, final Object o) {
      String id2;
      if ((mask & 0x1) != 0x0) {
         id2 = event.id;
      } else {
         id2 = id;
      }
      String uuid2;
      if ((mask & 0x2) != 0x0) {
         uuid2 = event.uuid;
      } else {
         uuid2 = uuid;
      }
      String name2;
      if ((mask & 0x4) != 0x0) {
         name2 = event.name;
      } else {
         name2 = name;
      }
      String tag2;
      if ((mask & 0x8) != 0x0) {
         tag2 = event.tag;
      } else {
         tag2 = tag;
      }
      String poster2;
      if ((mask & 0x10) != 0x0) {
         poster2 = event.poster;
      } else {
         poster2 = poster;
      }
      String categoryName2;
      if ((mask & 0x20) != 0x0) {
         categoryName2 = event.categoryName;
      } else {
         categoryName2 = categoryName;
      }
      long startsAt2;
      if ((mask & 0x40) != 0x0) {
         startsAt2 = event.startsAt;
      } else {
         startsAt2 = startsAt;
      }
      long endsAt2;
      if ((mask & 0x80) != 0x0) {
         endsAt2 = event.endsAt;
      } else {
         endsAt2 = endsAt;
      }
      int alwaysLive2;
      if ((mask & 0x100) != 0x0) {
         alwaysLive2 = event.alwaysLive;
      } else {
         alwaysLive2 = alwaysLive;
      }
      // Goes through copy, so a new instance is returned even when every bit is set.
      return event.copy(id2, uuid2, name2, tag2, poster2, categoryName2, startsAt2, endsAt2, alwaysLive2);
   }

   @Override
   public String toString() {
      final String id = this.id;
      final String uuid = this.uuid;
      final String name = this.name;
      final String tag = this.tag;
      final String poster = this.poster;
      final String categoryName = this.categoryName;
      final long startsAt = this.startsAt;
      final long endsAt = this.endsAt;
      final int alwaysLive = this.alwaysLive;
      // Null string fields print as the text null.
      return "FeaturedSportEvent(id=" + id + ", uuid=" + uuid + ", name=" + name + ", tag=" + tag + ", poster=" + poster + ", categoryName=" + categoryName + ", startsAt=" + startsAt + ", endsAt=" + endsAt + ", alwaysLive=" + alwaysLive + ")";
   }

   @Override
   public int hashCode() {
      // Passes the running hash and 31 to HashUtils.hashString for each further string;
      // id.hashCode() is called directly, so a null id throws NullPointerException here.
      int intHash = HashUtils.hashString(HashUtils.hashString(id.hashCode() * 31, 31, uuid), 31, name);
      int intHash2 = 0;
      // tag is the only field null-checked in this method, contributing 0 when absent.
      if (tag != null) {
         intHash2 = tag.hashCode();
      }
      // Folds in poster, categoryName, the two longs and alwaysLive, covering the same nine fields
      // that equals compares, so equal events get equal hashes.
      return Integer.hashCode(alwaysLive) + BuildHelpers.longHash(endsAt, BuildHelpers.longHash(startsAt, HashUtils.hashString(HashUtils.hashString((intHash2 + intHash) * 31, 31, poster), 31, categoryName), 31), 31);
   }

   @Override
   public boolean equals(final Object o) {
      // The same instance is equal at once; otherwise every field must match, strings through
      // Intrinsics.areEqual, which treats two nulls as equal, and numbers by ==.
      if (this != o) {
         if (!(o instanceof FeaturedSportEvent)) {
            return false;
         }
         final FeaturedSportEvent featuredSportEvent = (FeaturedSportEvent) o;
         if (!Intrinsics.areEqual(id, featuredSportEvent.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(uuid, featuredSportEvent.uuid)) {
            return false;
         }
         if (!Intrinsics.areEqual(name, featuredSportEvent.name)) {
            return false;
         }
         if (!Intrinsics.areEqual(tag, featuredSportEvent.tag)) {
            return false;
         }
         if (!Intrinsics.areEqual(poster, featuredSportEvent.poster)) {
            return false;
         }
         if (!Intrinsics.areEqual(categoryName, featuredSportEvent.categoryName)) {
            return false;
         }
         if (startsAt != featuredSportEvent.startsAt) {
            return false;
         }
         if (endsAt != featuredSportEvent.endsAt) {
            return false;
         }
         if (alwaysLive != featuredSportEvent.alwaysLive) {
            return false;
         }
      }
      return true;
   }
}
