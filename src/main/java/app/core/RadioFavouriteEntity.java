/*
 * Immutable record of one favourite radio station: a numeric id, station identity and display
 * texts, an optional category and a creation timestamp. The nine-argument constructor checks that
 * the five required strings are non-null. The masked constructor fills in defaults for the other
 * fields before delegating to it, and copy$default chooses per field between current and new
 * values before calling copy. Equality, hashing and toString cover all nine fields, so entities
 * for the same station but with a different id or createdAt are not equal.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class RadioFavouriteEntity {
   public static final int $stable = 0;
   /**
    * Zero is the default id when the masked constructor sets bit 1.
    */
   private final long id;
   private final String stationId;
   private final String stationName;
   private final String country;
   private final String logoUrl;
   private final String sourceUrl;
   /**
    * categoryId and categoryName may be null; the constructors and copy do not check them, and
    * hashCode and equals both handle null.
    */
   private final Integer categoryId;
   private final String categoryName;
   /**
    * Milliseconds since the epoch when the masked constructor supplies the default.
    */
   private final long createdAt;

   public RadioFavouriteEntity(long id, String stationId, String stationName, String country, String logoUrl, String sourceUrl, Integer categoryId, String categoryName, long createdAt) {
      super();
      // Each getClass call throws NullPointerException on a null argument, so the five checked
      // strings are never null after construction.
      stationId.getClass();
      stationName.getClass();
      country.getClass();
      logoUrl.getClass();
      sourceUrl.getClass();
      this.id = id;
      this.stationId = stationId;
      this.stationName = stationName;
      this.country = country;
      this.logoUrl = logoUrl;
      this.sourceUrl = sourceUrl;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.createdAt = createdAt;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public RadioFavouriteEntity(long id, String stationId, String stationName, String country, String logoUrl, String sourceUrl, Integer categoryId, String categoryName, long createdAt, int mask, DefaultConstructorMarker marker) {
      // Bits 2 and 4 have no default here, so stationId and stationName are always used as passed.
      // Example: mask 9 (1|8) gives id 0 and country "", and keeps every other argument.
      // The default timestamp is read when the constructor runs, so two entities built this way
      // can differ in createdAt and then compare unequal.
      this((mask & 1) != 0 ? 0L : id, stationId, stationName, (mask & 8) != 0 ? "" : country, (mask & 16) != 0 ? "" : logoUrl, (mask & 32) != 0 ? "" : sourceUrl, (mask & 64) != 0 ? null : categoryId, (mask & 128) != 0 ? null : categoryName, (mask & 256) != 0 ? System.currentTimeMillis() : createdAt);
   }

   public final long getId() {
      return this.id;
   }

   public final String getStationId() {
      return this.stationId;
   }

   public final String getStationName() {
      return this.stationName;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getLogoUrl() {
      return this.logoUrl;
   }

   public final String getSourceUrl() {
      return this.sourceUrl;
   }

   public final Integer getCategoryId() {
      return this.categoryId;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   /**
    * component1 through component9 return the fields in declaration order, id first and createdAt
    * last, for positional destructuring.
    */
   public final long component1() {
      return this.id;
   }

   public final String component2() {
      return this.stationId;
   }

   public final String component3() {
      return this.stationName;
   }

   public final String component4() {
      return this.country;
   }

   public final String component5() {
      return this.logoUrl;
   }

   public final String component6() {
      return this.sourceUrl;
   }

   public final Integer component7() {
      return this.categoryId;
   }

   public final String component8() {
      return this.categoryName;
   }

   public final long component9() {
      return this.createdAt;
   }

   public final RadioFavouriteEntity copy(long id, String stationId, String stationName, String country, String logoUrl, String sourceUrl, Integer categoryId, String categoryName, long createdAt) {
      // Same null checks as the constructor, done before the new instance is built; copy leaves
      // this entity unchanged.
      stationId.getClass();
      stationName.getClass();
      country.getClass();
      logoUrl.getClass();
      sourceUrl.getClass();
      return new RadioFavouriteEntity(id, stationId, stationName, country, logoUrl, sourceUrl, categoryId, categoryName, createdAt);
   }

   // Each set bit in mask keeps the current value of the matching property.
   public static RadioFavouriteEntity copy$default(RadioFavouriteEntity entity, long id, String stationId, String stationName, String country, String logoUrl, String sourceUrl, Integer categoryId, String categoryName, long createdAt, int mask, Object marker) {
      // Example: mask 384 (128|256) keeps the current categoryName and createdAt and takes every
      // other value from the arguments; mask 511 yields an entity equal to the original.
      if ((mask & 1) != 0) {
         id = entity.id;
      }

      if ((mask & 2) != 0) {
         stationId = entity.stationId;
      }

      if ((mask & 4) != 0) {
         stationName = entity.stationName;
      }

      if ((mask & 8) != 0) {
         country = entity.country;
      }

      if ((mask & 16) != 0) {
         logoUrl = entity.logoUrl;
      }

      if ((mask & 32) != 0) {
         sourceUrl = entity.sourceUrl;
      }

      if ((mask & 64) != 0) {
         categoryId = entity.categoryId;
      }

      if ((mask & 128) != 0) {
         categoryName = entity.categoryName;
      }

      if ((mask & 256) != 0) {
         createdAt = entity.createdAt;
      }

      // Because this delegates to copy, a null stationId, stationName, country, logoUrl or
      // sourceUrl taken from the arguments still fails.
      return entity.copy(id, stationId, stationName, country, logoUrl, sourceUrl, categoryId, categoryName, createdAt);
   }

   @Override
   public final String toString() {
      long id = this.id;
      String stationId = this.stationId;
      String stationName = this.stationName;
      String country = this.country;
      String logoUrl = this.logoUrl;
      String sourceUrl = this.sourceUrl;
      Integer categoryId = this.categoryId;
      String categoryName = this.categoryName;
      long createdAt = this.createdAt;
      // Output lists the fields in declaration order; the two appendPairs calls receive the labels
      // and values for stationName, country, logoUrl and sourceUrl.
      StringBuilder builder = new StringBuilder("RadioFavouriteEntity(id=");
      builder.append(id);
      builder.append(", stationId=");
      builder.append(stationId);
      StringHelper.appendPairs(builder, ", stationName=", stationName, ", country=", country);
      StringHelper.appendPairs(builder, ", logoUrl=", logoUrl, ", sourceUrl=", sourceUrl);
      return builder.append(", categoryId=").append(categoryId).append(", categoryName=").append(categoryName)
            .append(", createdAt=").append(createdAt).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The seed is the id hash times 31; each addHash call then folds in the next required
      // string, passing 31, from stationId through sourceUrl.
      int hash = HashHelper.addHash(HashHelper.addHash(HashHelper.addHash(HashHelper.addHash(HashHelper.addHash(Long.hashCode(this.id)
            * 31, 31, this.stationId), 31, this.stationName), 31, this.country), 31, this.logoUrl),
            31, this.sourceUrl);
      Integer categoryId = this.categoryId;
      // A null category field contributes 0, and each partial sum is multiplied by 31 before the
      // next field is added; createdAt is added last with no further multiply.
      int withCategoryId = (hash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
      String categoryName = this.categoryName;
      int withCategoryName = (withCategoryId + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
      return Long.hashCode(this.createdAt) + withCategoryName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RadioFavouriteEntity)) {
         return false;
      } else {
         RadioFavouriteEntity entity = (RadioFavouriteEntity)other;
         // Fields are compared in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal, which matters for categoryId and
         // categoryName.
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.stationId, entity.stationId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stationName, entity.stationName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, entity.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoUrl, entity.logoUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceUrl, entity.sourceUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, entity.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, entity.categoryName)) {
            return false;
         } else {
            return this.createdAt == entity.createdAt;
         }
      }
   }
}
