/*
 * Value key combining an optional sub-category id with year, area and language strings, any of
 * which may be null. equals, hashCode and toString all cover the four fields in the same order, so
 * two keys built from equal values match as hash-map keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cache key made of four filter values: sub-category, year, area and language.
 * Equality and hash cover every property.
 */
public final class FilterCacheKey {
   public final Integer subCategoryId;
   public final String year;
   public final String area;
   public final String lang;

   public FilterCacheKey(final Integer subCategoryId, final String year, final String area, final String lang) {
      this.subCategoryId = subCategoryId;
      this.year = year;
      this.area = area;
      this.lang = lang;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterCacheKey)) {
         return false;
      } else {
         final FilterCacheKey key = (FilterCacheKey)other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two keys
         // with every field null are equal.
         if (!Intrinsics.areEqual(this.subCategoryId, key.subCategoryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, key.year)) {
            return false;
         } else if (!Intrinsics.areEqual(this.area, key.area)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lang, key.lang);
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer subCategoryId = this.subCategoryId;
      // Each field's hash, or 0 when the field is null, is folded in with the times-31 step. For
      // example, subCategoryId 1 with the other fields null gives ((1*31)*31)*31 = 29791.
      int result = (subCategoryId == null ? 0 : subCategoryId.hashCode()) * 31;
      String year = this.year;
      int result1 = (result + (year == null ? 0 : year.hashCode())) * 31;
      String area = this.area;
      int result2 = (result1 + (area == null ? 0 : area.hashCode())) * 31;
      String lang = this.lang;
      return result2 + (lang != null ? lang.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Null fields print as the word null, so the text alone cannot tell a null string from the
      // string "null".
      StringBuilder builder = new StringBuilder("FilterCacheKey(subCategoryId=");
      builder.append(this.subCategoryId);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(", area=");
      builder.append(this.area);
      builder.append(", lang=");
      builder.append(this.lang);
      builder.append(")");
      return builder.toString();
   }
}
