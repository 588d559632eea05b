/*
 * Lists two curve kinds, EXPONENTIAL and LINEAR.
 */
package app.core;

public enum ScalingCurve {
    EXPONENTIAL,
    LINEAR
}
