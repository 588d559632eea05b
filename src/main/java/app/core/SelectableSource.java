/*
 * Immutable value pairing a StreamSource with an optional substream tag, with value equality over
 * both fields. Instances are never changed: copy and copy$default build new ones, and component1
 * and component2 return the fields in declaration order.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class SelectableSource {
    public static final int DEFAULT_TAG = 0;
    private final StreamSource source;
    private final String substreamTag;

    public SelectableSource(StreamSource source, String substreamTag) {
        this.source = source;
        this.substreamTag = substreamTag;
    }

    // Copies the instance; each bit set in the mask keeps this instance's value for that field.
    public static SelectableSource copy$default(SelectableSource selectableSource, StreamSource source, String substreamTag, int mask, Object unused) {
        // Mask 1 keeps the current source and mask 2 keeps the current tag, so mask 3 reproduces
        // this instance and mask 0 uses both arguments.
        return selectableSource.copy((mask & 1) != 0 ? selectableSource.source : source, (mask & 2) != 0 ? selectableSource.substreamTag : substreamTag);
    }

    public final SelectableSource copy(StreamSource source, String substreamTag) {
        return new SelectableSource(source, substreamTag);
    }

    public final StreamSource getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableSource)) {
            return false;
        }
        SelectableSource other = (SelectableSource) o;
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null tag matches only another null
        // tag.
        if (!Intrinsics.areEqual(substreamTag, other.substreamTag)) {
            return false;
        }
        return true;
    }

    public final StreamSource component1() {
        return source;
    }

    @Override
    public int hashCode() {
        // Requires a non-null source; a null tag adds 0, leaving the hash at 31 times the source
        // hash.
        int result = source.hashCode() * 31;
        String substreamTag = this.substreamTag;
        return result + (substreamTag == null ? 0 : substreamTag.hashCode());
    }

    public final String component2() {
        return substreamTag;
    }

    @Override
    public String toString() {
        StreamSource source = this.source;
        String substreamTag = this.substreamTag;
        return "SelectableSource(source=" + source + ", substreamTag=" + substreamTag + ")";
    }

    public final String getSubstreamTag() {
        return substreamTag;
    }
}
