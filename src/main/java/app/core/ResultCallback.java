package app.core;

/**
 * Results and errors are untyped; implementations cast them to the types they expect.
 */
public interface ResultCallback {
  void onError(Object error);

  void onResult(Object result);
}
