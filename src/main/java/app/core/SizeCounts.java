/*
 * Holds a mutable label together with four public integer counts.
 */
package app.core;

public final class SizeCounts {
    public String label;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;
}
