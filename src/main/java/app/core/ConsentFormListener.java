package app.core;

/**
 * Single-callback interface that receives a StringValue when a load fails.
 */
public interface ConsentFormListener {
    void onConsentFormLoadFailure(StringValue loadAdError);
}
