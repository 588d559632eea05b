/*
 * Holds a row-major w-by-h grid as two parallel float arrays of w*h entries each, together with a
 * Path and a two-element float buffer.
 */
package app.core;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

public final class CellGrid {
    public final int width;
    public final int height;
    public final float[] cellValues;
    public final float[] cellWeights;
    public final Path path;
    public final float[] point;

    public CellGrid(int w, int h) {
        this.width = w;
        this.height = h;
        int size = w * h;
        this.cellValues = new float[size];
        this.cellWeights = new float[size];
        this.path = AndroidPath_androidKt.Path();
        this.point = new float[2];
    }

    public final int indexOf(int x, int y) {
        // Row-major mapping with no bounds check: in a 4-wide grid, (1, 2) maps to 4*2+1 = 9.
        return (this.width * y) + x;
    }
}
