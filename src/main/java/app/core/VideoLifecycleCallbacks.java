/*
 * Single-method callback contract: implementers supply a no-argument, no-result
 * getVideoLifecycleCallbacks.
 */
package app.core;

public interface VideoLifecycleCallbacks {

  void getVideoLifecycleCallbacks();

}
