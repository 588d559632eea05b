package app.core;

/**
 * An item with an optional parent and a text id; SelectionComparator's default mode puts items
 * without a parent, or whose id is its pivot, first.
 */
public interface LoadingIconUtils {
    Object getParentRef();

    String getId();
}
