/*
 * One-method callback that receives an ActivityDisplayer through onConsentFormLoadSuccess.
 */
package app.core;

public interface ConsentFormListener2 {
   void onConsentFormLoadSuccess(ActivityDisplayer consentForm);
}
