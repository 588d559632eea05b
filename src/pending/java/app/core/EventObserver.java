package app.core;

/**
 * Receives data-change and detach notifications for a StructureDescriptor.
 */
public interface EventObserver {
    void onDataChanged(StructureDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    void onDetach(StructureDescriptor descriptor);

    boolean shouldRetain(StructureDescriptor descriptor);
}
