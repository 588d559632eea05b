/*
 * A ViewModel that keeps one SavedStateStore given at construction.
 */
package app.core;

import androidx.lifecycle.ViewModel;

public final class DelegatingHolder extends ViewModel {
    public final SavedStateStore store;

    public DelegatingHolder(SavedStateStore savedStateStore) {
        super();
        // Throws NullPointerException on a null store.
        savedStateStore.getClass();
        this.store = savedStateStore;
    }
}
