// Stand-in for ads_mobile_sdk.hd2, which no registry here serves.
package ads_mobile_sdk;

public class hd2 {

    public Object m;

    public Object n;

    public Object f;

    public Object e;

    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return null;
    }

    public Object k;
}
