/*
 * Immutable pair of horizontal and vertical float components.
 */
package app.core;

public final class Vec2 {
    public final float horizontal;
    public final float vertical;

    public Vec2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
