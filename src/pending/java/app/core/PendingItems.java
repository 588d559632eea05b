/*
 * Holds a Lifecycle together with an untyped list of entries that starts empty.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class PendingItems {
    public final Lifecycle owner;
    public final ArrayList entries;

    public PendingItems(Lifecycle owner) {
        this.owner = owner;
        this.entries = new ArrayList<>();
    }
}
