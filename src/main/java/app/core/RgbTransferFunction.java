package app.core;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    // selects which of the two Rgb transfer functions is applied
    public final byte variant;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, byte b) {
        this.variant = b;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        byte b = this.variant;
        Rgb rgb = this.rgb;
        switch (b) {
            default:
                // The default kind is left out (README): Rgb.BKlRxusYMqJ3AAGzuF is an R8-merged private compose-ui transfer-function lambda no public member reaches; nothing builds the default kind.
                /* return Rgb.BKlRxusYMqJ3AAGzuF(rgb, d); */
            case 0:
                // Kind 0 is left out (README): Rgb.fqgfJP0XvsUMBqsh4U is an R8-merged private compose-ui transfer-function lambda no public member reaches; nothing builds kind 0.
                /* return Rgb.fqgfJP0XvsUMBqsh4U(rgb, d); */
        }
        return 0.0;
    }
}
