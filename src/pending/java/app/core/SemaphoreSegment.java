/*
 * A kotlinx.coroutines Segment holding SemaphoreConstants.SEGMENT_SIZE atomic slots. When a slot
 * is reported changed, it is overwritten with the CLEARED symbol before onSlotCleaned is called.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    /**
     * The segment id, the previous segment and the pointer count go straight to Segment.
     */
    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getNumberOfSlots() {
        // Matches the slot array length, so slot indices from the base class stay in range.
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onSlotChanged(int i, CoroutineContext contextNode) {
        Symbol keyVariant = SemaphoreConstants.CLEARED;
        this.slots.set(i, keyVariant);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
