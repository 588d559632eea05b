package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResult extends TrackerFactory {
  /**
   * Only forwards the future and result to the base constructor.
   */
  public FutureResult(ListenableFuture future, Object result) {
    super(future, result);
  }
}
