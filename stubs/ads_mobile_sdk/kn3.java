// Stand-in for ads_mobile_sdk.kn3, which no registry here serves.
package ads_mobile_sdk;

public class kn3 {

    public kn3(Object p0, Object p1, Object p2, Object p3) {
    }
}
