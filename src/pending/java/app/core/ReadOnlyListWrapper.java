/*
 * Presents a wrapped ImmutableListBase as an ImmutableList by forwarding isView, get and size to
 * it. Reads go straight through to the source, so the wrapper holds no elements itself.
 */
package app.core;

import com.google.common.collect.ImmutableList;

public final class ReadOnlyListWrapper extends ImmutableList {
    public final ImmutableListBase source;

    public ReadOnlyListWrapper(ImmutableListBase source) {
        this.source = source;
    }

    @Override
    public final boolean isView() {
        return this.source.isView();
    }

    @Override
    public final Object get(int i) {
        return this.source.get(i);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public Object writeReplace() {
        // Serialization goes through ImmutableList's own replacement form, not the source's.
        return super.writeReplace();
    }
}
