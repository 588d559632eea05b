package app.core;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.Arrays;
import kotlin.coroutines.Continuation;

/**
 * A pool of reusable slots. When a slot is released, the continuations it hands back are resumed.
 */
public abstract class SlotPool {
	public SharedFlowImpl countFlow;
	public SelectorBase[] slots;
	public int nextIndex;
	public int allocatedCount;

	public SelectorBase[] createSlotArray() {
		return new kotlinx.coroutines.flow.StateFlowSlot[2];
	}

	/**
	 * Releases a slot and resumes the continuations it returns.
	 *
	 * @param slot Slot implementation instance.
	 */
	public final void freeSlot(SelectorBase slot) {
		SharedFlowImpl countImpl;
		Continuation[] waiters;
		synchronized (this) {
			allocatedCount--;
			countImpl = this.countFlow;
			if (allocatedCount == 0) {
				nextIndex = 0;
			}
			waiters = slot.drainWaiters(this);
		}
		for (Continuation waiter : waiters) {
			if (waiter != null) waiter.resumeWith(kotlin.Unit.INSTANCE);
		}
		if (countImpl != null) {
			countImpl.addCount(-1);
		}
	}

	/**
	 * Creates a new slot implementation.
	 */
	public SelectorBase createSlot() {
		return new kotlinx.coroutines.flow.StateFlowSlot();
	}

	/**
	 * Allocates a slot, growing the array if needed.
	 *
	 * @return The allocated slot implementation.
	 */
	public final SelectorBase allocateSlot() {
		SharedFlowImpl countImpl;
		SelectorBase slot;
		synchronized (this) {
			SelectorBase[] arr = this.slots;
			if (arr == null) {
				arr = createSlotArray();
				this.slots = arr;
			} else if (allocatedCount >= arr.length) {
				arr = Arrays.copyOf(arr, arr.length * 2);
				this.slots = arr;
			}

			int idx = nextIndex;
			while (true) {
				slot = arr[idx];
				if (slot == null) {
					slot = createSlot();
					arr[idx] = slot;
				}
				idx++;
				if (idx >= arr.length) idx = 0;

                if (slot.matches(this)) break;
            }

			nextIndex = idx;
			allocatedCount++;
			countImpl = this.countFlow;
		}

		if (countImpl != null) {
			countImpl.addCount(1);
		}
		return slot;
	}

	/**
	 * Returns the flow of allocated slot counts, creating it on first use.
	 */
	public final SharedFlowImpl getCountFlow() {
		synchronized (this) {
			SharedFlowImpl countImpl = this.countFlow;
			if (countImpl == null) {
				countImpl = new SharedFlowImpl(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
				countImpl.tryEmit(allocatedCount);
				this.countFlow = countImpl;
			}
			return countImpl;
		}
	}
}
