/*
 * Only passes the given builder to the ads_mobile_sdk.au0 superclass constructor.
 */
package app.core;

public final class SubtitleLoader extends ads_mobile_sdk.au0 {
    public SubtitleLoader(ads_mobile_sdk.cu0 builder) {
        super(builder);
    }
}
