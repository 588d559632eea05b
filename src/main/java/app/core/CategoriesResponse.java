/*
 * Holds a list of Category values read from a JSON "categories" field, in the shape of a Kotlin
 * data class: value equality, hashing and text form all go through the list alone. The
 * constructors and copy reject a null list. A bit mask picks which arguments fall back to
 * defaults, and the only default is an empty list.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesResponse {
    public static final int MAX_CATEGORIES = 8;
    @SerializedName("categories")
    private final List<Category> categories;

    /**
     * Passes mask 1, so the list falls back to an empty list and never stays null.
     */
    public CategoriesResponse() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of i set means "keep the current list", so mask 1 copies this object's list and mask 0
     * takes the given one; obj is ignored.
     */
    public static CategoriesResponse copy$default(CategoriesResponse categoriesResponse, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = categoriesResponse.categories;
        }
        return categoriesResponse.copy(list);
    }

    public final List<Category> component1() {
        return this.categories;
    }

    public final CategoriesResponse copy(List<Category> categories) {
        // getClass() on a null reference throws NullPointerException, which rejects a null list
        // before construction.
        categories.getClass();
        return new CategoriesResponse(categories);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesResponse)) {
            return false;
        }
        CategoriesResponse categoriesResponse = (CategoriesResponse) other;
        // Equal only when both lists are equal by areEqual, so two responses holding equal lists
        // compare equal even if they are different list objects.
        return Intrinsics.areEqual(this.categories, categoriesResponse.categories);
    }

    @Override
    public int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "CategoriesResponse(categories=" + this.categories + ")";
    }

    public CategoriesResponse(List<Category> categories) {
        categories.getClass();
        this.categories = categories;
    }

    public CategoriesResponse(List list, int i, DefaultConstructorMarker marker) {
        // With mask 1 the passed list is ignored and replaced by an empty list; with mask 0 it
        // must be non-null or the main constructor throws.
        this((i & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list);
    }

    public final List<Category> getCategories() {
        return this.categories;
    }
}
