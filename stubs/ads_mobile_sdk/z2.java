// Stand-in for ads_mobile_sdk.z2, which no registry here serves.
package ads_mobile_sdk;

public class z2 {

    public z2(Object p0, Object p1, Object p2) {
    }
}
