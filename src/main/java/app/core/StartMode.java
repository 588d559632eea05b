/*
 * Four start modes; the constructor adds no state to the constants.
 */
package app.core;

public enum StartMode {
   DEFAULT,
   LAZY,
   ATOMIC,
   UNDISPATCHED;

   private StartMode() {
   }
}
