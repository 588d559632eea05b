/*
 * Immutable value holding a loading flag, a sections list and an optional error string, with
 * equality, hashing and a text form that all cover these three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryContentState {
    public final boolean isLoading;
    public final List sections;
    public final String error;

    /**
     * A null sections list throws NullPointerException; error may be null, which stands for no
     * error.
     */
    public CategoryContentState(String error, List sections, boolean isLoading) {
        if (sections == null) throw new NullPointerException();
        this.isLoading = isLoading;
        this.sections = sections;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryContentState)) return false;
        CategoryContentState state = (CategoryContentState) o;
        if (isLoading != state.isLoading) return false;
        if (!Intrinsics.areEqual(sections, state.sections)) return false;
        if (!Intrinsics.areEqual(error, state.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag seeds the hash: Boolean.hashCode gives 1231 for true and 1237 for false, so a
        // loading state starts from 1231 * 31 = 38161 before the helper folds in sections.
        int i = BuildHelpers.combineListHash(Boolean.hashCode(isLoading) * 31, 31, sections);
        String s = error;
        // A null error adds 0, in step with equals, which treats two null errors as equal.
        return i + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return BuildHelpers.appendTwo(new StringBuilder("CategoryContentState(isLoading=").append(isLoading).append(", sections=").append(sections).append(", error="), error, ")");
    }
}
