/*
 * Supplies a SuccessResult holding WorkManager's empty Data as its output.
 */
package app.core;

public abstract class DefaultFactory {
    public static SuccessResult create() {
        return new SuccessResult(androidx.work.Data.EMPTY);
    }
}
