// Stand-in for ads_mobile_sdk.bm3, which no registry here serves.
package ads_mobile_sdk;

public class bm3 {

    public Object a(int p0, java.lang.Integer p1) {
        return null;
    }

    public static bm3 b() {
        return null;
    }

    public Object e;

    public Object a(int p0, ads_mobile_sdk.bm3 p1) {
        return null;
    }

    public Object a(int p0, ads_mobile_sdk.qq p1) {
        return null;
    }

    public Object a(int p0, java.lang.Long p1) {
        return null;
    }

    public static Object f;
}
