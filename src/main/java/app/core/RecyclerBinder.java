/*
 * Declares one abstract operation that subclasses implement against a supplied RecyclerView.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinder {
    public abstract void bind(RecyclerView recyclerView);
}
