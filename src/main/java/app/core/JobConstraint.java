/*
 * Three constants, NETWORK_UNMETERED, DEVICE_IDLE and DEVICE_CHARGING, with ordinals in declared
 * order.
 */
package app.core;

public enum JobConstraint {
   NETWORK_UNMETERED,
   DEVICE_IDLE,
   DEVICE_CHARGING;

   private JobConstraint() {
   }
}
