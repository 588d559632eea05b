// Stand-in for ads_mobile_sdk.ji3, which no registry here serves.
package ads_mobile_sdk;

public class ji3 {

    public static Object a;

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }

    public static Object a(Object p0, java.util.List p1, boolean p2) {
        return null;
    }
}
