// Stand-in for ads_mobile_sdk.nn3, which no registry here serves.
package ads_mobile_sdk;

public class nn3 extends android.content.BroadcastReceiver {

    public android.content.Context a;

    public void onReceive(android.content.Context p0, android.content.Intent p1) {
    }
}
