/*
 * Mutable record of a push-notification diagnostic run: five status flags, the token text and a
 * list of error messages, all set directly through public fields. Equality, hashing and the string
 * form cover every field, so two results match only when all flags, the token and the error list
 * agree.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class FcmDiagnosticResult {
   public boolean notificationsEnabled;
   public boolean fcmTokenAvailable;
   /**
    * Starts empty rather than null; equals and the hashing helper both read it, so it should stay
    * non-null.
    */
   public String fcmToken = "";
   public boolean topicSubscriptionWorking;
   public boolean firebaseInitialized;
   public boolean overallStatus;
   /**
    * Raw list, but printReport iterates it as strings, so any non-String entry would throw
    * ClassCastException there.
    */
   public final List errors = new ArrayList();

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference skips to true; otherwise the labelled block breaks out to the true
      // result only when the other object is an FcmDiagnosticResult and every field matches, and
      // falls through to false otherwise.
      if (this != other) {
         label47: {
            if (other instanceof FcmDiagnosticResult) {
               FcmDiagnosticResult that = (FcmDiagnosticResult)other;
               if (this.notificationsEnabled == that.notificationsEnabled && this.fcmTokenAvailable == that.fcmTokenAvailable && this.fcmToken.equals(that.fcmToken) && this.topicSubscriptionWorking == that.topicSubscriptionWorking && this.firebaseInitialized == that.firebaseInitialized && this.overallStatus == that.overallStatus && this.errors.equals(that.errors)) {
                  break label47;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   // The report lines are built but not output anywhere.
   public final void printReport() {
      String overall = this.overallStatus ? "✅ WORKING" : "❌ ISSUES DETECTED";
      "Overall Status: ".concat(overall);
      String notifications = this.notificationsEnabled ? "✅" : "❌";
      "Notifications Enabled: ".concat(notifications);
      String token = this.fcmTokenAvailable ? "✅" : "❌";
      "FCM Token Available: ".concat(token);
      String topic = this.topicSubscriptionWorking ? "✅" : "❌";
      "Topic Subscription: ".concat(topic);
      String firebase = this.firebaseInitialized ? "✅" : "❌";
      "Firebase Initialized: ".concat(firebase);
      List errorList = this.errors;
      if (!errorList.isEmpty()) {
         for(String error : (List<String>) errorList) {
            new StringBuilder("  • ").append(error);
         }
      }

   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, passing 31 as the multiplier at each step, then
      // adds the error list's own hash last, so equal results hash alike.
      int result = HashUtils2.mix(HashUtils2.mix(HashUtils2.mix(HashUtils.mixString(HashUtils2.mix(Boolean.hashCode(this.notificationsEnabled) * 31, 31, this.fcmTokenAvailable), 31, this.fcmToken), 31, this.topicSubscriptionWorking), 31, this.firebaseInitialized), 31, this.overallStatus);
      return this.errors.hashCode() + result;
   }

   @Override
   public final String toString() {
      boolean notificationsEnabled = this.notificationsEnabled;
      boolean fcmTokenAvailable = this.fcmTokenAvailable;
      String fcmToken = this.fcmToken;
      boolean topicSubscriptionWorking = this.topicSubscriptionWorking;
      boolean firebaseInitialized = this.firebaseInitialized;
      boolean overallStatus = this.overallStatus;
      StringBuilder builder = new StringBuilder("FCMDiagnosticResult(notificationsEnabled=");
      builder.append(notificationsEnabled);
      builder.append(", fcmTokenAvailable=");
      builder.append(fcmTokenAvailable);
      builder.append(", fcmToken=");
      builder.append(fcmToken);
      builder.append(", topicSubscriptionWorking=");
      builder.append(topicSubscriptionWorking);
      builder.append(", firebaseInitialized=");
      // The remaining fields are appended through the helpers, ending with the error list and a
      // closing parenthesis.
      HashUtils.appendFields(builder, firebaseInitialized, ", overallStatus=", overallStatus, ", errors=");
      return HashUtils.appendList(builder, this.errors, ")");
   }
}
