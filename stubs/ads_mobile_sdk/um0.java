// Stand-in for ads_mobile_sdk.um0, which no registry here serves.
package ads_mobile_sdk;

public class um0 {

    public kz2 c;

    public yu d;

    public Object a;

    public static Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
