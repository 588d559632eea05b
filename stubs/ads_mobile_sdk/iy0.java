// Stand-in for ads_mobile_sdk.iy0, which no registry here serves.
package ads_mobile_sdk;

public class iy0 {

    public static Object w;

    public Object o;

    public Object a(android.net.Uri p0) {
        return null;
    }

    public hr1 q;

    public zs3 r;

    public Object u;

    public Object p;

    public Object b;
}
