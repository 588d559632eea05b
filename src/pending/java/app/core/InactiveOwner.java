package app.core;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * Always reports inactive while still exposing the head it was built with.
 */
public final class InactiveOwner implements Incomplete {
    public final NodeList head;

    public InactiveOwner(NodeList head) {
        this.head = head;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final NodeList getList() {
        return this.head;
    }
}
