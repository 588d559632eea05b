package app.core;

/**
 * Both calls take the continuation last and return Object, in suspend-function calling style.
 */
public interface DelayService {
    Object delay(long value, SuspendLambdaBase continuation);

    Object delayUntil(long value, SuspendLambdaBase continuation);
}
