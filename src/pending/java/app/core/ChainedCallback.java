/*
 * A coroutine context key pairing a transform with a base key; wrapping another ChainedCallback
 * stores that one's delegate, so delegate is never itself a ChainedCallback.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChainedCallback implements CoroutineContext.Key {

  public final Function1 transform;
  public final CoroutineContext.Key delegate;

  public ChainedCallback(CoroutineContext.Key callback, Function1 transform) {
    // A null key is rejected before any field is set.
    if (callback == null) {
      throw new NullPointerException();
    }

    this.transform = transform;
    this.delegate = callback instanceof ChainedCallback
        ? ((ChainedCallback) callback).delegate
        : callback;
  }

}
