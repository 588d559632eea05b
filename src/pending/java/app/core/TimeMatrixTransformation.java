package app.core;

import android.graphics.Matrix;

import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.MatrixTransformation;

public final class TimeMatrixTransformation implements MatrixTransformation {
    @Override // androidx.media3.effect.MatrixTransformation
    public final Matrix getMatrix(long j) {
        // The matrix is chosen for each frame from its presentation time in microseconds.
        return DefaultShaderProgram.BKlRxusYMqJ3AAGzuF(j);
    }
}
