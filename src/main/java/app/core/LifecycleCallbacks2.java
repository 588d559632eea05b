/*
 * Declares three no-argument callbacks: start, stop and done.
 */
package app.core;

public interface LifecycleCallbacks2 {

    public void onStart();
    public void onStop();
    public void onDone();

}
