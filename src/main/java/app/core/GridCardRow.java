/*
 * Value holder that places a list of events at a card row within a grid section. Equality compares
 * both indices and the list, using Intrinsics.areEqual for the list, and the hash and text form
 * use the same three fields.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GridCardRow {
    public final int sectionIndex;
    public final int cardRowIndex;
    public final List events;

    public GridCardRow(int sectionIndex, int cardRowIndex, List events) {
        // getClass() throws NullPointerException for a null list, so events is never null once the
        // object is built.
        events.getClass();
        this.sectionIndex = sectionIndex;
        this.cardRowIndex = cardRowIndex;
        this.events = events;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GridCardRow) && this.sectionIndex 
== ((GridCardRow) obj).sectionIndex && this.cardRowIndex == ((GridCardRow) obj).cardRowIndex && Intrinsics.areEqual(this.events, 
((GridCardRow) obj).events);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the section hash, folds in cardRowIndex through HashUtil.combine,
        // then adds the list hash, so equal rows get equal hashes.
        return this.events.hashCode() + HashUtil.combine(this.cardRowIndex, Integer.hashCode(this.sectionIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringConcat.finish(StringConcat.startWithInts("GridCardRow(sectionIndex=", this.sectionIndex,
                this.cardRowIndex, ", cardRowIndex=", ", events="), this.events, ")");
    }
}
