package app.core;

/**
 * Section of the search screen that holds the focus (SearchFocusItem.section). The ordinals 0, 1
 * and 2 pick the first, second and third list.
 */
public enum SearchFocusSection {
    LOCATION,
    TIME,
    TOINFO
}
