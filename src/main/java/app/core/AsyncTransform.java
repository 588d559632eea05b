/*
 * Maps one object to a ListenableFuture; applying it may throw IOException or ExecutionException.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface AsyncTransform {
    ListenableFuture apply(Object o) throws IOException, ExecutionException;
}
