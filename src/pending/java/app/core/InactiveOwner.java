package app.core;

/**
 * Always reports inactive while still exposing the head it was built with.
 */
public final class InactiveOwner implements ResultWithList {
    public final ListHead head;

    public InactiveOwner(ListHead head) {
        this.head = head;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final ListHead getHead() {
        return this.head;
    }
}
