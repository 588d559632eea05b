/*
 * Holds mutable layout settings: three flags, two width limits and a car icon constraint mode.
 */
package app.core;

public final class LayoutParams
{
    public boolean fillViewport;
    public boolean enabled;
    public int minWidth;
    public int maxWidth;
    public boolean visible;
    public androidx.car.app.model.constraints.CarIconConstraints mode;
    
    /**
     * Sets every flag to true, both width limits to Integer.MAX_VALUE and mode to the DEFAULT
     * constraints.
     */
    public LayoutParams() {
        this.fillViewport = true;
        this.enabled = true;
        this.minWidth = Integer.MAX_VALUE;
        this.maxWidth = Integer.MAX_VALUE;
        this.visible = true;
        this.mode = androidx.car.app.model.constraints.CarIconConstraints.DEFAULT;
    }

    // Leaves every field at its zero default.
    public LayoutParams(final int unused) {
    }
}
