// Stand-in for ads_mobile_sdk.ou1, which no registry here serves.
package ads_mobile_sdk;

public class ou1 {

    public ou1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
}
