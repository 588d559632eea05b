// Stand-in for ads_mobile_sdk.re1, which no registry here serves.
package ads_mobile_sdk;

public class re1 {

    public static Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
