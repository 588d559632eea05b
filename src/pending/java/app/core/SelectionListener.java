/*
 * Callback that receives the SelectionEvent for a selected item.
 */
package app.core;

public interface SelectionListener {
    void onSelected(SelectionEvent item);
}
