// Stand-in for ads_mobile_sdk.i6, which no registry here serves.
package ads_mobile_sdk;

public class i6 implements android.app.Application.ActivityLifecycleCallbacks {

    public static i6 d;

    public void onActivityCreated(android.app.Activity p0, android.os.Bundle p1) {
    }

    public void onActivityStarted(android.app.Activity p0) {
    }

    public void onActivityResumed(android.app.Activity p0) {
    }

    public void onActivityPaused(android.app.Activity p0) {
    }

    public void onActivityStopped(android.app.Activity p0) {
    }

    public void onActivitySaveInstanceState(android.app.Activity p0, android.os.Bundle p1) {
    }

    public void onActivityDestroyed(android.app.Activity p0) {
    }
}
