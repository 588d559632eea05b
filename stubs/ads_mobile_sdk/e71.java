// Stand-in for ads_mobile_sdk.e71, which no registry here serves.
package ads_mobile_sdk;

public class e71 {

    public e71(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
    }
}
