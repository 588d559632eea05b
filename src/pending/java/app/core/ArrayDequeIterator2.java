/*
 * Walks a ring buffer once from its start index, wrapping past the array end.
 */
package app.core;

import kotlin.collections.AbstractIterator;
public final class ArrayDequeIterator2 extends AbstractIterator {
    public final kotlin.collections.RingBuffer deque;
    public int count;
    public int index;

    public ArrayDequeIterator2(kotlin.collections.RingBuffer deque) {
        this.deque = deque;
        // The size is read once here, so later changes to the buffer's size are not seen.
        count = deque.size();
        index = deque.startIndex;
    }

    @Override
    public final void computeNext() {
        // State 2 ends iteration; state 1 with next set yields one element.
        if (count == 0) {
            state = 2;
            return;
        }
        kotlin.collections.RingBuffer deque = this.deque;
        next = deque.buffer[index];
        state = 1;
        // advance circularly through the backing array
        index = (index + 1) % deque.capacity;
        count--;
    }
}
