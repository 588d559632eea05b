/*
 * Immutable snapshot of a VOD category screen: the category, its sub-category list and filters,
 * the loaded items, the paging position, the loading flags and an error. Instances never change.
 * copy$default builds a new state from an old one plus chosen replacements. equals and hashCode
 * both cover all fourteen fields in constructor order, so two states holding the same values count
 * as equal.
 */
package app.core;

import java.util.List;

public final class VODCategoryUiState {
   public final boolean isLoading;
   public final int mainCategoryId;
   /**
    * Must be non-null, because both hashCode and equals call methods on it directly.
    */
   public final String mainCategoryName;
   /**
    * Raw list; hashCode dereferences it without a check, so null here throws.
    */
   public final List subCategories;
   /**
    * Nullable, like the three filter strings and error; hashCode maps null to 0.
    */
   public final VodItem2 selectedSubCategory;
   public final String selectedYear;
   public final String selectedArea;
   public final String selectedLang;
   /**
    * Must be non-null for hashCode, like subCategories.
    */
   public final List vodItems;
   /**
    * currentPage, totalPages and hasMorePages are stored as given, and nothing here checks that
    * they agree with one another.
    */
   public final int currentPage;
   public final int totalPages;
   /**
    * Kept apart from isLoading, so either flag can be set without the other.
    */
   public final boolean isLoadingMore;
   public final boolean hasMorePages;
   public final String error;

   /**
    * Stores each argument as is, with no null, range or consistency checks; the lists are held by
    * reference.
    */
   public VODCategoryUiState(boolean isLoading, int mainCategoryId, String mainCategoryName, List subCategories, VodItem2 selectedSubCategory, String selectedYear, String selectedArea, String selectedLang, List vodItems, int currentPage, int totalPages, boolean isLoadingMore, boolean hasMorePages, String error) {
      super();
      this.isLoading = isLoading;
      this.mainCategoryId = mainCategoryId;
      this.mainCategoryName = mainCategoryName;
      this.subCategories = subCategories;
      this.selectedSubCategory = selectedSubCategory;
      this.selectedYear = selectedYear;
      this.selectedArea = selectedArea;
      this.selectedLang = selectedLang;
      this.vodItems = vodItems;
      this.currentPage = currentPage;
      this.totalPages = totalPages;
      this.isLoadingMore = isLoadingMore;
      this.hasMorePages = hasMorePages;
      this.error = error;
   }

   // Each set bit in mask takes the matching value from state instead of the argument.
   public static VODCategoryUiState copy$default(VODCategoryUiState state, boolean isLoading, int mainCategoryId, String mainCategoryName, List subCategories, VodItem2 selectedSubCategory, String selectedYear, String selectedArea, String selectedLang, List vodItems, int currentPage, int totalPages, boolean isLoadingMore, boolean hasMorePages, String error, int mask) {
      // Bit n stands for the n-th constructor parameter, from 1 for isLoading up to 8192 for
      // error. Example: mask 16383 sets all fourteen bits, so every argument is ignored and a
      // field-for-field copy of state comes back. Mask 16382 leaves bit 1 clear, so only the
      // isLoading argument is used.
      if((mask & 1) != 0) {
         isLoading = state.isLoading;
      }

      if((mask & 2) != 0) {
         mainCategoryId = state.mainCategoryId;
      }

      if((mask & 4) != 0) {
         mainCategoryName = state.mainCategoryName;
      }

      if((mask & 8) != 0) {
         subCategories = state.subCategories;
      }

      if((mask & 16) != 0) {
         selectedSubCategory = state.selectedSubCategory;
      }

      if((mask & 32) != 0) {
         selectedYear = state.selectedYear;
      }

      if((mask & 64) != 0) {
         selectedArea = state.selectedArea;
      }

      if((mask & 128) != 0) {
         selectedLang = state.selectedLang;
      }

      if((mask & 256) != 0) {
         vodItems = state.vodItems;
      }

      if((mask & 512) != 0) {
         currentPage = state.currentPage;
      }

      if((mask & 1024) != 0) {
         totalPages = state.totalPages;
      }

      if((mask & 2048) != 0) {
         isLoadingMore = state.isLoadingMore;
      }

      if((mask & 4096) != 0) {
         hasMorePages = state.hasMorePages;
      }

      if((mask & 8192) != 0) {
         error = state.error;
      }

      // Always returns a new instance, even when every field is taken from state.
      return new VODCategoryUiState(isLoading, mainCategoryId, mainCategoryName, subCategories, selectedSubCategory, selectedYear, selectedArea, selectedLang, vodItems, currentPage, totalPages, isLoadingMore, hasMorePages, error);
   }

   @Override
   public final String toString() {
      // Prints every field by name in declaration order; the lists and the selected item render
      // through their own toString.
      return "VODCategoryUiState(isLoading=" + this.isLoading + ", mainCategoryId=" + this.mainCategoryId + ", mainCategoryName=" + this.mainCategoryName + ", subCategories=" + this.subCategories + ", selectedSubCategory=" + this.selectedSubCategory + ", selectedYear=" + this.selectedYear + ", selectedArea=" + this.selectedArea + ", selectedLang=" + this.selectedLang + ", vodItems=" + this.vodItems + ", currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ", isLoadingMore=" + this.isLoadingMore + ", hasMorePages=" + this.hasMorePages + ", error=" + this.error + ")";
   }

   @Override
   public final int hashCode() {
      // mainCategoryName, subCategories and vodItems are hashed without a null check, so a null in
      // any of them throws NullPointerException here.
      int isLoadingHash = Boolean.hashCode(this.isLoading);
      int mainCategoryIdHash = Integer.hashCode(this.mainCategoryId);
      int mainCategoryNameHash = this.mainCategoryName.hashCode();
      int subCategoriesHash = this.subCategories.hashCode();
      // Stays 0 when error is null, matching the null handling of the four optional fields below.
      int errorHash = 0;
      int selectedSubCategoryHash;
      if(this.selectedSubCategory == null) {
         selectedSubCategoryHash = 0;
      } else {
         selectedSubCategoryHash = this.selectedSubCategory.hashCode();
      }

      int selectedYearHash;
      if(this.selectedYear == null) {
         selectedYearHash = 0;
      } else {
         selectedYearHash = this.selectedYear.hashCode();
      }

      int selectedAreaHash;
      if(this.selectedArea == null) {
         selectedAreaHash = 0;
      } else {
         selectedAreaHash = this.selectedArea.hashCode();
      }

      int selectedLangHash;
      if(this.selectedLang == null) {
         selectedLangHash = 0;
      } else {
         selectedLangHash = this.selectedLang.hashCode();
      }

      int vodItemsHash = this.vodItems.hashCode();
      int currentPageHash = Integer.hashCode(this.currentPage);
      int totalPagesHash = Integer.hashCode(this.totalPages);
      int isLoadingMoreHash = Boolean.hashCode(this.isLoadingMore);
      int hasMorePagesHash = Boolean.hashCode(this.hasMorePages);
      if(this.error != null) {
         errorHash = this.error.hashCode();
      }

      // Folds the fields in constructor order as result*31 + next, wrapping on int overflow.
      // Example: isLoading false hashes to 1237, so with mainCategoryId 5 the second step gives
      // 1237*31 + 5 = 38352.
      int result = isLoadingHash;
      result = result * 31 + mainCategoryIdHash;
      result = result * 31 + mainCategoryNameHash;
      result = result * 31 + subCategoriesHash;
      result = result * 31 + selectedSubCategoryHash;
      result = result * 31 + selectedYearHash;
      result = result * 31 + selectedAreaHash;
      result = result * 31 + selectedLangHash;
      result = result * 31 + vodItemsHash;
      result = result * 31 + currentPageHash;
      result = result * 31 + totalPagesHash;
      result = result * 31 + isLoadingMoreHash;
      result = result * 31 + hasMorePagesHash;
      return result * 31 + errorHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Otherwise the fields are compared in constructor
      // order, and the first difference returns false.
      if(this == other) {
         return true;
      } else {
         // Any object that is not a VODCategoryUiState, null included, is unequal.
         if(other instanceof VODCategoryUiState) {
            VODCategoryUiState that = (VODCategoryUiState)other;
            if(this.isLoading != that.isLoading) {
               return false;
            }

            if(this.mainCategoryId != that.mainCategoryId) {
               return false;
            }

            if(!this.mainCategoryName.equals(that.mainCategoryName)) {
               return false;
            }

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
            // match by content.
            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.subCategories, that.subCategories)) {
               return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedSubCategory, that.selectedSubCategory)) {
               return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedYear, that.selectedYear)) {
               return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedArea, that.selectedArea)) {
               return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedLang, that.selectedLang)) {
               return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.vodItems, that.vodItems)) {
               return false;
            }

            if(this.currentPage != that.currentPage) {
               return false;
            }

            if(this.totalPages != that.totalPages) {
               return false;
            }

            if(this.isLoadingMore != that.isLoadingMore) {
               return false;
            }

            if(this.hasMorePages != that.hasMorePages) {
               return false;
            }

            if(!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }
}
