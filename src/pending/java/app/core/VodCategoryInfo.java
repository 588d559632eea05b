/*
 * Gson-mapped pair of a total count and a row list, with copy, equals, hashCode and toString in
 * Kotlin data-class style, each built from both fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VodCategoryInfo {
   public static final int $stable = 8;
   @SerializedName("total")
   private final int total;
   @SerializedName("rows")
   private final List<VodCategoryRow> rows;

   /**
    * Mask 3 sets both defaults, giving total 0 and an empty rows list; Gson can use this no-arg
    * constructor, so keys absent from the JSON keep these values.
    */
   public VodCategoryInfo() {
      this(0, (List)null, 3, (DefaultConstructorMarker)null);
   }

   public VodCategoryInfo(int total, List<VodCategoryRow> rows) {
      this.total = total;
      this.rows = rows;
   }

   /**
    * Mask bit 1 replaces total with 0, and bit 2 replaces rows with CollectionsKt.emptyList(). Arguments
    * whose bit is clear are used as given.
    */
   public VodCategoryInfo(int total, List rows, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : total, (mask & 2) != 0 ? CollectionsKt.emptyList() : rows);
   }

   /**
    * Here a set bit keeps that field from info instead; for example, mask 2 with total 5 gives a
    * copy with total 5 and the rows of info. The marker is ignored.
    */
   public static VodCategoryInfo copy$default(VodCategoryInfo info, int total, List rows, int mask, Object marker) {
      if ((mask & 1) != 0) {
         total = info.total;
      }

      if ((mask & 2) != 0) {
         rows = info.rows;
      }

      return info.copy(total, rows);
   }

   public final int component1() {
      return this.total;
   }

   public final List<VodCategoryRow> component2() {
      return this.rows;
   }

   public final VodCategoryInfo copy(int total, List<VodCategoryRow> rows) {
      return new VodCategoryInfo(total, rows);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodCategoryInfo)) {
         return false;
      } else {
         VodCategoryInfo info = (VodCategoryInfo)other;
         if (this.total != info.total) {
            return false;
         } else {
            // areEqual tolerates null on either side, unlike calling rows.equals directly.
            return Intrinsics.areEqual(this.rows, info.rows);
         }
      }
   }

   public final int getTotal() {
      return this.total;
   }

   @Override
   public int hashCode() {
      // Agrees with equals on both fields; for total 2 and an empty rows list, 1 + 2 * 31 gives
      // 63.
      return this.rows.hashCode() + Integer.hashCode(this.total) * 31;
   }

   public final List<VodCategoryRow> rowItems() {
      return this.rows;
   }

   @Override
   public String toString() {
      return "VodCategoryInfo(total=" + this.total + ", rows=" + this.rows + ')';
   }
}
