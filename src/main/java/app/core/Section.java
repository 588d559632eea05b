package app.core;

import java.util.List;

/**
 * A titled group of car search results; an empty title means no header.
 */
public final class Section {
    public final String title;
    public final List items;

    public Section(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
