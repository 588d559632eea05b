// Stand-in for ads_mobile_sdk.fb, which no registry here serves.
package ads_mobile_sdk;

public class fb {

    public fb(ads_mobile_sdk.iw1 p0, android.view.ViewGroup p1, Object p2, byte p3) {
    }

    public fb(ads_mobile_sdk.jx1 p0, com.google.gson.JsonElement p1, Object p2, byte p3) {
    }

    public fb(com.google.gson.JsonElement p0, ads_mobile_sdk.uk p1, Object p2, byte p3) {
    }
}
