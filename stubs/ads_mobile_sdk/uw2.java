// Stand-in for ads_mobile_sdk.uw2, which no registry here serves.
package ads_mobile_sdk;

public class uw2 {

    public Object onAdLoaded(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
