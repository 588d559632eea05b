/*
 * Callbacks that report by item index a deletion, a focus change with a float value, and a view
 * click.
 */
package app.core;

public interface ItemListener {
    void onItemDeleted(int i);

    void onItemFocused(int i, float f);

    void onItemViewClick(int i);
}
