package app.core;

import java.util.List;

/**
 * One row of a D-pad grid. getEntries returns the same items list under the name some callers use.
 */
public final class ContentRow {
    public final List items;

    public ContentRow(List items) {
        this.items = items;
    }

    public final List getEntries() {
        return this.items;
    }
}
