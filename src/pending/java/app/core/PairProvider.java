/*
 * Provider that exposes a primary and a secondary ListenableFutureTask.
 */
package app.core;

public interface PairProvider extends BaseProvider {
    ListenableFutureTask getPrimary();
    ListenableFutureTask getSecondary();
}
