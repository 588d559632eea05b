// Stand-in for ads_mobile_sdk.ji3, which no registry here serves.
package ads_mobile_sdk;

public class ji3 {

    public static Object a;

    public static th3 a() {
        return null;
    }

    public static ji3 b() {
        return null;
    }

    public static th3 a(wv0 p0, java.util.List p1, boolean p2) {
        return null;
    }
}
