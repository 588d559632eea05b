/*
 * Unchecked exception carrying only a message, with no cause attached.
 */
package app.core;

public final class FailureException extends RuntimeException {
   public FailureException(String message) {
      super(message);
   }
}
