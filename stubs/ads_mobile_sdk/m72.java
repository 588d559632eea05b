// Stand-in for ads_mobile_sdk.m72, which no registry here serves.
package ads_mobile_sdk;

public class m72 {

    public static Object a(Object p0) {
        return null;
    }

    public static Object a(Object p0, Object p1) {
        return null;
    }
}
