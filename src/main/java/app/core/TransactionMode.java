/*
 * Three constants, DEFERRED, IMMEDIATE and EXCLUSIVE, whose ordinals follow declared order.
 */
package app.core;

public enum TransactionMode {
   DEFERRED,
   IMMEDIATE,
   EXCLUSIVE;

   private TransactionMode() {
   }
}
