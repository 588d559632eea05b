/*
 * Panel item wrapping one RadioSource, with equality, hash and text form all taken from that
 * source.
 */
package app.core;

public final class SourceRow implements PanelItem {
    public final RadioSource source;

    public SourceRow(RadioSource radioSource) {
        this.source = radioSource;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRow)) {
            return false;
        }
        // Intrinsics.areEqual does a null check and then equals, so two rows are equal exactly
        // when their sources are.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.source, ((SourceRow) obj).source);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SourceRow(source=" + this.source + ")";
    }
}
