// Stand-in for i6, an internal class of the Google Mobile Ads SDK (its obfuscated internals,
// package ads_mobile_sdk), which no registry here serves. The ads SDK is not rebuilt: this holds
// only the members that the project's files call, under the SDK's own made-up names (no real
// names are known). It loads nothing: its methods do nothing and give null, false or 0, and its
// fields start empty.
package ads_mobile_sdk;

public class i6 implements android.app.Application.ActivityLifecycleCallbacks {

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
