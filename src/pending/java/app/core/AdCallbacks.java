/*
 * Ad callbacks with no-op defaults; the default onAdLoaded throws if given a null error.
 */
package app.core;

public interface AdCallbacks {
    default void onAdImpression() {};
    default void onAdClicked() {};
    default void onAdClosed() {};
    default void onAdLoaded(FullScreenContentError error) { error.getClass() ;}

}
