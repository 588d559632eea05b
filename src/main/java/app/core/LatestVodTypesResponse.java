/*
 * Gson-mapped response with a numeric "code", a "parent" VodItem2 and a "data" list of VodItem2,
 * in Kotlin data-class form. The no-argument constructor passes mask 7, which gives code 0, a null
 * parent and an empty list. toString builds the fields in a StringBuilder and hands the list and
 * closing suffix to StringBuilderUtils.appendList.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LatestVodTypesResponse {
   public static final int $stable = 8;
   @SerializedName("code")
   private final int code;
   @SerializedName("parent")
   private final VodItem2 parent;
   @SerializedName("data")
   private final List<VodItem2> data;

   public LatestVodTypesResponse(int code, VodItem2 parent, List<VodItem2> data) {
      this.code = code;
      this.parent = parent;
      this.data = data;
   }

   // Each set bit of mask replaces the matching argument with its default.
   public LatestVodTypesResponse(int code, VodItem2 parent, List data, int mask, DefaultConstructorMarker marker) {
      // Example: mask 5 sets bits 0 and 2, so code becomes 0 and data becomes an empty list, while
      // the given parent is kept.
      this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? null : parent,
            (mask & 4) != 0 ? CollectionsKt.emptyList() : data);
   }

   public final int component1() {
      return this.code;
   }

   public final int getCode() {
      return this.code;
   }

   public final VodItem2 component2() {
      return this.parent;
   }

   public final VodItem2 getParent() {
      return this.parent;
   }

   public final List<VodItem2> component3() {
      return this.data;
   }

   public final List<VodItem2> getData() {
      return this.data;
   }

   public final LatestVodTypesResponse copy(int code, VodItem2 parent, List<VodItem2> data) {
      return new LatestVodTypesResponse(code, parent, data);
   }

   // Each set bit of mask keeps the matching current value.
   public static LatestVodTypesResponse copy$default(LatestVodTypesResponse response, int code, VodItem2 parent, List data, int mask, Object marker) {
      // Example: mask 2 keeps response.parent but takes the code and data passed in.
      if ((mask & 1) != 0) {
         code = response.code;
      }

      if ((mask & 2) != 0) {
         parent = response.parent;
      }

      if ((mask & 4) != 0) {
         data = response.data;
      }

      return response.copy(code, parent, data);
   }

   public String toString() {
      int code = this.code;
      VodItem2 parent = this.parent;
      List<VodItem2> data = this.data;
      StringBuilder builder = new StringBuilder("LatestVodTypesResponse(code=");
      builder.append(code);
      builder.append(", parent=");
      builder.append(parent);
      builder.append(", data=");
      // The closing ")" is passed to appendList as an argument, not appended here.
      return StringBuilderUtils.appendList(builder, data, ")");
   }

   public int hashCode() {
      // Standard 31-based combination: a null parent adds 0, but data is hashed with no null
      // check.
      return (Integer.hashCode(this.code) * 31 + (this.parent == null ? 0 : this.parent.hashCode())) * 31 + this.data.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LatestVodTypesResponse)) {
         return false;
      } else {
         LatestVodTypesResponse response = (LatestVodTypesResponse)other;
         // The primitive code is compared first, before the two object comparisons.
         if (this.code != response.code) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.parent, response.parent)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, response.data);
         }
      }
   }

   public LatestVodTypesResponse() {
      // 7 has bits 0, 1 and 2 set, so every argument is replaced by its default and the zero and
      // nulls passed are ignored.
      this(0, null, null, 7, null);
   }
}
