/*
 * Names two slots, TAB_BAR and CONTENT; the constructor does nothing extra.
 */
package app.core;

public enum NavigationSlot {
    TAB_BAR,
    CONTENT;

    NavigationSlot() {
    }
}
