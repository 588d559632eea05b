/*
 * Handle for one value parked in a SharedFlowImpl's circular slot array, along with its waiting
 * continuation. dispose() holds the flow's lock while it clears the slot to NO_VALUE and lets the
 * flow trim its tail.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SlotHandle implements ResourceDisposable {
    public final SharedFlowImpl buffer;
    public final long index;
    public final Object payload;
    public final Continuation waiter;

    public SlotHandle(SharedFlowImpl buffer, long index, Object payload, Continuation waiter) {
        this.buffer = buffer;
        this.index = index;
        this.payload = payload;
        this.waiter = waiter;
    }

    @Override // app.core.ResourceDisposable
    public final void dispose() {
        SharedFlowImpl buffer = this.buffer;
        synchronized (buffer) {
            // Indices below head have already left the buffer, so there is nothing to clear.
            if (this.index >= buffer.getHead()) {
                Object[] objArr = buffer.slots;
                objArr.getClass();
                // The mask assumes a power-of-two array length: index 10 with length 8 lands in
                // slot 2.
                long index = this.index;
                // Clear the slot only while it still holds this handle
                if (objArr[(int) index & (objArr.length - 1)] != this) {
                    return;
                }
                BaseComponent.write(objArr, index, SharedFlowKt.NO_VALUE);
                buffer.cleanupTailLocked();
                return;
            }
        }
    }
}
