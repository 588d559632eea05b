/*
 * Declares eight no-argument lifecycle callbacks for an implementer to receive.
 */
package app.core;

public interface LifecycleCallbacks3 {
    void onCreate();
    void onStart();
    void onRestart();
    void onSaveState();
    void onDestroy();
    void onPause();
    void onResume();
    void onStop();
}
