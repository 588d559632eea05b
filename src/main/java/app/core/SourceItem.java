/*
 * Holds an immutable display record that pairs a StreamSource with a label, an optional sub-label
 * and logo URL, and a channel flag. equals and hashCode compare all five fields, so instances work
 * as map keys or in list diffing.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

// ── Modelo ────────────────────────────────────────────────────────────────────

public final class SourceItem {
    /**
     * hashCode and equals call methods on this directly, so it must not be null.
     */
    public final StreamSource source;

    @NotNull
    public final String label;

    @Nullable
    public final String subLabel;

    @Nullable
    public final String logoUrl;

    public final boolean isChannel;

    public SourceItem(@NotNull StreamSource source, @NotNull final String label, @Nullable final String subLabel, @Nullable final String logoUrl, boolean isChannel) {
        super();
        this.source = source;
        this.label = label;
        this.subLabel = subLabel;
        this.logoUrl = logoUrl;
        this.isChannel = isChannel;
    }

    @NotNull
    public String toString() {
        return "SourceCardModel(source=" + this.source + ", label=" + this.label + ", subLabel=" + this.subLabel + ", logoUrl=" + this.logoUrl + ", isChannel=" + this.isChannel + ")";
    }

    public int hashCode() {
        // Null sub-label and logo URL add 0, and Boolean.hashCode adds 1231 for true or 1237 for
        // false.
        int result = this.source.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + (this.subLabel == null ? 0 : this.subLabel.hashCode());
        result = result * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        result = result * 31 + Boolean.hashCode(this.isChannel);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SourceItem)) {
            return false;
        } else {
            // source uses its own equals and the nullable strings use a null-aware compare;
            // evaluation stops at the first mismatch.
            return !this.source.equals(((SourceItem)other).source) ? false : (!Intrinsics.areEqual(this.label, ((SourceItem)other).label) ? false : (!Intrinsics.areEqual(this.subLabel, ((SourceItem)other).subLabel) ? false : (!Intrinsics.areEqual(this.logoUrl, ((SourceItem)other).logoUrl) ? false : this.isChannel == ((SourceItem)other).isChannel)));
        }
    }
}
