package app.core;

// Outlined arithmetic and toString steps.
public abstract class MathUtils2 {

    public static String appendField(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * factor * (one - coefficient * value), the CAM16 degree of adaptation before clamping.
     */
    public static float computeFactor(float value, float coefficient, float one, float factor) {
        return factor * (one - coefficient * value);
    }

    /**
     * Centre-crop offset: (outSize - size * scale) * fraction, e.g. (400, 0.5f, 100, 0.5f) gives -50.
     */
    public static float computeOffset(int size, float scale, int outSize, float fraction) {
        return (outSize - size * scale) * fraction;
    }
}
