package app.core;

/**
 * Row of the settings item list: either a text header (TextItem) or a wrapped settings item
 * (ItemWrapper).
 */
public abstract class ItemBase {
}
