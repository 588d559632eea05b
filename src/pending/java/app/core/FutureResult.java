/*
 * Subclass of Guava's AbstractTransformFuture that forwards an input future and an object to its
 * parent.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResult extends com.google.common.util.concurrent.AbstractTransformFuture {
  public FutureResult(ListenableFuture future, Object result) {
    super(future, result);
  }
}
