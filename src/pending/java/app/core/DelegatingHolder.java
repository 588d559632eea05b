package app.core;

public final class DelegatingHolder extends CloseableViewModel {
    public final SavedStateStore store;

    public DelegatingHolder(SavedStateStore savedStateStore) {
        super();
        // A null store throws NullPointerException before the base constructor runs.
        savedStateStore.getClass();
        this.store = savedStateStore;
    }
}
