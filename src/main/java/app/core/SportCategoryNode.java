/*
 * Models one node of a sport category tree that Gson fills from JSON through the serialized names
 * on each field, with child nodes nested in subcategories. Besides the main constructor, a
 * no-argument constructor yields an all-default node, and a masked constructor and copyDefaults
 * let callers replace only some fields. Equality, hashing and toString include every field, so
 * comparing two roots compares their whole subtrees.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SportCategoryNode {
   public static final int MAX_DEPTH = 8;
   @SerializedName("always_live")
   private final boolean alwaysLive;
   @SerializedName("id")
   private final int id;
   @SerializedName("name")
   private final String name;
   @SerializedName("parent_id")
   private final Integer parentId;
   @SerializedName("subcategories")
   private final List<app.core.SportCategoryNode> subcategories;

   /**
    * Rejects a null name or subcategories list through getClass(), which throws
    * NullPointerException; parentId alone may be null, marking a node with no parent.
    */
   public SportCategoryNode(int id, String name, Integer parentId, boolean alwaysLive, List<SportCategoryNode> subcategories) {
      name.getClass();
      subcategories.getClass();
      this.id = id;
      this.name = name;
      this.parentId = parentId;
      this.alwaysLive = alwaysLive;
      this.subcategories = subcategories;
   }

   public SportCategoryNode() {
      // Mask 31 sets all five bits, so every field takes its default: id 0, name "", parentId
      // null, alwaysLive false and an empty subcategories list. Because Gson calls a no-argument
      // constructor when one exists, JSON lacking a field leaves that field at this default.
      this(0, null, null, false, null, 31, null);
   }

   // Each set bit of the mask replaces the matching argument with its default value.
   public SportCategoryNode(int id, String name, Integer parentId, boolean alwaysLive, List subcategories, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // For example, mask 6 sets bits 2 and 4, so name becomes "" and parentId null, while id,
      // alwaysLive and subcategories keep the passed values.
      this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : parentId,
              (mask & 8) != 0 ? false : alwaysLive, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : subcategories);
   }

   /**
    * Each set bit keeps the current node's field instead of the argument: bits 16 keeps this_'s
    * subcategories and takes the other four from the arguments. The last parameter is ignored, and
    * copy then applies the usual null checks.
    */
   public static app.core.SportCategoryNode copyDefaults(
           SportCategoryNode this_, int id, String name, Integer parentId, boolean alwaysLive, List subcategories, int bits, Object o) {
      if ((bits & 1) != 0) {
         id = this_.id;
      }
      if ((bits & 2) != 0) {
         name = this_.name;
      }
      if ((bits & 4) != 0) {
         parentId = this_.parentId;
      }
      if ((bits & 8) != 0) {
         alwaysLive = this_.alwaysLive;
      }
      if ((bits & 16) != 0) {
         subcategories = this_.subcategories;
      }
      return this_.copy(id, name, parentId, alwaysLive, subcategories);
   }

   public final boolean isAlwaysLive() {
      return this.alwaysLive;
   }

   public final Integer getParentId() {
      return this.parentId;
   }

   /**
    * Returns the same field as getParentId.
    */
   public final Integer getParentIdNullable() {
      return this.parentId;
   }

   public final int getId() {
      return this.id;
   }

   public final List<app.core.SportCategoryNode> getSubcategories() {
      return this.subcategories;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false; subcategories
    * uses List equality, which compares nested nodes recursively.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SportCategoryNode)) {
         return false;
      } else {
         SportCategoryNode that = (SportCategoryNode) other;
         if (this.id != that.id) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
         }

         if (this.alwaysLive != that.alwaysLive) {
            return false;
         }

         if (!Intrinsics.areEqual(this.subcategories, that.subcategories)) {
            return false;
         }

         return true;
      }
   }

   public final int getIdValue() {
      return this.id;
   }

   @Override
   public int hashCode() {
      // A null parentId contributes 0; the subcategories hash is added last, so it depends on the
      // whole subtree.
      return HashUtils2.mixBoolean(((HashUtils.combineIntAndString(Integer.hashCode(this.id) * 31, 31, this.name)) + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31, 31, this.alwaysLive) + this.subcategories.hashCode();
   }

   public final boolean isAlwaysLiveFlag() {
      return this.alwaysLive;
   }

   public final List<app.core.SportCategoryNode> getSubcategoriesList() {
      return this.subcategories;
   }

   public final String getNameValue() {
      return this.name;
   }

   @Override
   public String toString() {
      return HashUtils.appendListAndClose(HashUtil.beginToString(this.id, "SportCategoryNode(id=", ", name=", this.name, ", parentId=")
              .append(this.parentId).append(", alwaysLive=").append(this.alwaysLive).append(", subcategories="),
              this.subcategories, ")");
   }

   /**
    * Applies the same non-null rules as the main constructor and passes the list reference
    * through, so the copy shares its subcategories list with the caller.
    */
   public final SportCategoryNode copy(int id, String name, Integer parentId, boolean alwaysLive, List<SportCategoryNode> subcategories) {
      name.getClass();
      subcategories.getClass();
      return new SportCategoryNode(id, name, parentId, alwaysLive, subcategories);
   }
}
