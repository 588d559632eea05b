/*
 * Mutable label paired with a fixed, initially empty list of items.
 */
package app.core;

import java.util.ArrayList;

public final class NamedItems {
    public String label;
    public final ArrayList items = new ArrayList<>();
}
