// Stand-in for ads_mobile_sdk.q22, which no registry here serves.
package ads_mobile_sdk;

public class q22 {

    public Object c;

    public Object b;

    public Object a(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public Object a(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
