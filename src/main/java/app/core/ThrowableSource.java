/*
 * Interface for any object that can hand out a Throwable through getThrowable.
 */
package app.core;

public interface ThrowableSource {
    Throwable getThrowable();
}
