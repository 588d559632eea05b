package app.core;

// Small float helpers.
public abstract class VectorPaths2 {

    // Moves value so that origin maps to offset, scaling the distance from origin by scale:
    // (value - origin) * scale + offset. With origin and offset 1 it blends from 1 towards value.
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }
}
