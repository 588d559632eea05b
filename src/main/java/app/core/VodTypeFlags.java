/*
 * Mutable holder of three boolean flags and one int count.
 */
package app.core;

public final class VodTypeFlags {
    public boolean isActive;
    public boolean isSelected;
    public int count;
    public boolean isVisible;
}
