/*
 * Holds the precomputed viewing-condition values of a color appearance model and builds one shared
 * DEFAULT instance when the class loads. The static block maps the white point through the cone
 * matrix and derives a clamped degree of adaptation from the adapting luminance. From that come
 * the per-channel adaptation factors, the luminance-level factor, the background ratio and the
 * compressed white responses. All of these are passed into the constructor.
 */
package app.core;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float adaptationDegree;
    public final float negativeInduction;
    public final float surroundImpact;
    public final float chromaticInduction;
    public final float luminanceFactor;
    public final float[] chromaticAdaptation;
    public final float fourthRootLuminance;
    public final float nonlinearityExponent;

    /**
     * Parameters are not in field order: chromaticAdaptation comes seventh, before
     * luminanceFactor, so positional calls must follow this signature.
     */
    public ColorAppearanceModel(
            float backgroundRatio, float achromaticResponse, float adaptationDegree,
            float negativeInduction, float surroundImpact, float chromaticInduction,
            float[] chromaticAdaptation, float luminanceFactor, float fourthRootLuminance,
            float nonlinearityExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.adaptationDegree = adaptationDegree;
        this.negativeInduction = negativeInduction;
        this.surroundImpact = surroundImpact;
        this.chromaticInduction = chromaticInduction;
        this.chromaticAdaptation = chromaticAdaptation;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.nonlinearityExponent = nonlinearityExponent;
    }

    // Builds the default instance from the white point, the cone matrix and the adapting luminance.
    static {
        float[] whitePoint = ColorConstants.D65_WHITE;
        float[][] coneMatrix = ColorConstants.CONE_MATRIX;
        float whiteX = whitePoint[0];
        float[] redRow = coneMatrix[0];
        // Each channel is the dot product of one cone-matrix row with the white point, giving the
        // white's response in that cone space.
        float redWhite =
                (whiteX * redRow[0])
                        + (redRow[1] * whitePoint[1])
                        + (redRow[2] * whitePoint[2]);
        float[] greenRow = coneMatrix[1];
        float greenWhite =
                (whiteX * greenRow[0])
                        + (greenRow[1] * whitePoint[1])
                        + (greenRow[2] * whitePoint[2]);
        float[] blueRow = coneMatrix[2];
        float blueWhite =
                (whiteX * blueRow[0])
                        + (blueRow[1] * whitePoint[1])
                        + (blueRow[2] * whitePoint[2]);
        // Scales the adapting luminance from ColorConstants before it is used in the exponential
        // and in the luminance-level factor k.
        float adaptingLuminance =
                (float)
                        (ColorConstants.getAdaptingLuminance()
                                * 63.66197723675813
                                / 100.0d);
        float computeFactor =
                MathUtils2.computeFactor(
                        (float)
                                Math.exp(
                                        (-adaptingLuminance - 42.0f)
                                                / 92.0f),
                        0.2777778f,
                        1.0f,
                        1.0f);
        double factor = computeFactor;
        // Clamps the adaptation degree to the range 0 to 1: a computed 1.3 becomes 1.0, -0.1
        // becomes 0.0, and 0.5 stays 0.5.
        float clampFactor =
                factor > 1.0d
                        ? 1.0f
                        : ((float) factor < 0.0f ? 0.0f : computeFactor);
        float redScale = 100.0f / redWhite;
        // Blends full adaptation (100 divided by the white response) with none. With degree 1 and
        // a white response of 95 the factor is about 1.0526; with degree 0 it is 1.
        float redAdaptation =
                redScale * clampFactor + 1.0f - clampFactor;
        float greenScale = 100.0f / greenWhite;
        float greenAdaptation = greenScale * clampFactor + 1.0f - clampFactor;
        float blueScale = 100.0f / blueWhite;
        float[] adaptation = {
            redAdaptation, greenAdaptation, blueScale * clampFactor + 1.0f - clampFactor
        };
        // With an adapting luminance of 0, k is 1, k4 is 1 and luminanceFactor comes out 0, so
        // every adapted response below is 0 as well.
        float k = 1.0f / ((adaptingLuminance * 5.0f) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float luminanceFactor = (k4 * adaptingLuminance)
                        + (0.1f
                                * oneMinusK4
                                * oneMinusK4
                                * ((float) Math.cbrt(adaptingLuminance * 5.0d)));
        float backgroundRatio =
                (float) (ColorConstants.getAdaptingLuminance() / whitePoint[1]);
        // Both values use the background ratio, which is the adapting luminance over the white
        // point's middle component; a ratio of 1 gives nonlinearity 2.48 and induction 0.725.
        float nonlinearity = ((float) Math.sqrt(backgroundRatio)) + 1.48f;
        float induction = 0.725f / ((float) Math.pow(backgroundRatio, 0.2d));
        float redPow = (float) Math.pow(adaptation[0] * luminanceFactor * redWhite / 100.0d, 0.42d);
        float greenPow = (float) Math.pow(adaptation[1] * luminanceFactor * greenWhite / 100.0d, 0.42d);
        float bluePow = (float) Math.pow(adaptation[2] * luminanceFactor * blueWhite / 100.0d, 0.42d);
        // Each compressed response is 400·p/(p+27.13), which rises from 0 toward 400 as p grows; a
        // p of 27.13 gives 200.
        float[] response = {
            redPow * 400.0f / (redPow + 27.13f),
            greenPow * 400.0f / (greenPow + 27.13f),
            bluePow * 400.0f / (bluePow + 27.13f)
        };
        float computeAchromatic =
                FeatureChecker.computeAchromatic(
                        response[2],
                        0.05f,
                        (response[0] * 2.0f) + response[1],
                        induction);
        // induction is passed for both adaptationDegree and negativeInduction, and the constants
        // 0.69 and 1.0 fill surroundImpact and chromaticInduction; the fourth root of
        // luminanceFactor is stored precomputed.
        DEFAULT =
                new ColorAppearanceModel(
                        backgroundRatio,
                        computeAchromatic,
                        induction,
                        induction,
                        0.69f,
                        1.0f,
                        adaptation,
                        luminanceFactor,
                        (float) Math.pow(luminanceFactor, 0.25d),
                        nonlinearity);
    }
}
