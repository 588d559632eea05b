package app.core;

/**
 * Receives failures as a Throwable, and is also a Countable.
 */
public interface ErrorListener extends Countable {
    void onError(Throwable throwable);
}
