package app.core;

import android.graphics.Matrix;

import androidx.media3.effect.MatrixTransformation;

public final class TimeMatrixTransformation implements MatrixTransformation {
    @Override // androidx.media3.effect.MatrixTransformation
    public final Matrix getMatrix(long j) {
        // The matrix is chosen for each frame from its presentation time in microseconds.
        // DefaultShaderProgram.createWithInternalSampler's lambda: a vertical flip, the same for every frame.
        Matrix matrix = new Matrix();
        matrix.setScale(1.0f, -1.0f);
        return matrix;
    }
}
