package app.core;

import kotlin.collections.AbstractIterator;
/**
 * Visits the deque's elements from head, using the size read at construction. Changes made to the
 * deque later are not reflected in the count.
 */
public final class ArrayDequeIterator2 extends AbstractIterator {
    public final ArrayDeque2 deque;
    public int remaining;
    public int index;

    public ArrayDequeIterator2(ArrayDeque2 deque) {
        this.deque = deque;
        remaining = deque.size();
        index = deque.head;
    }

    @Override
    public final void computeNext() {
        if (remaining == 0) {
            state = 2;
            return;
        }
        ArrayDeque2 deque = this.deque;
        // Example: with capacity 8, head 6 and size 3, the indexes visited are 6, 7, 0.
        next = deque.elements[index];
        state = 1;
        // advance circularly through the backing array
        index = (index + 1) % deque.capacity;
        remaining--;
    }
}
