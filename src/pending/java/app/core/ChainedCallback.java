package app.core;

public final class ChainedCallback implements ValueCallback {

  public final Transform transform;
  public final ValueCallback delegate;

  public ChainedCallback(ValueCallback callback, Transform transform) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.transform = transform;
    // A ChainedCallback is unwrapped, so delegate never nests. The inner callback's transform is
    // dropped and only the given one is kept.
    this.delegate = callback instanceof ChainedCallback
        ? ((ChainedCallback) callback).delegate
        : callback;
  }

}
