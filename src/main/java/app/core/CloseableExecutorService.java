/*
 * Combines ExecutorService with AutoCloseable so executors work in try-with-resources.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public interface CloseableExecutorService extends ExecutorService, AutoCloseable {
}
