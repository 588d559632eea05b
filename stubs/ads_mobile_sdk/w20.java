// Stand-in for ads_mobile_sdk.w20, which no registry here serves.
package ads_mobile_sdk;

public class w20 {

    public fi0 g;

    public yu b;

    public Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }

    public Object m;

    public Object o;

    public Object a(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public Object e(Object p0, Object p1) {
        return null;
    }
}
