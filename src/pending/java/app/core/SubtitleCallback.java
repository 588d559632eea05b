/*
 * Reports either an ErrorInfo through onError or an untyped result through onResult.
 */
package app.core;

public  interface SubtitleCallback {
    void onError(ErrorInfo error);
    void onResult(Object result);
}
