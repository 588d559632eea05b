// Stand-in for ads_mobile_sdk.rr1, which no registry here serves.
package ads_mobile_sdk;

public class rr1 {

    public Object a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return null;
    }
}
