// Stand-in for ads_mobile_sdk.zi3, which no registry here serves.
package ads_mobile_sdk;

public class zi3 {

    public static Object a(int p0, java.lang.String p1, Object p2) {
        return null;
    }

    public static Object a(ads_mobile_sdk.pu0 p0, boolean p1) {
        return null;
    }

    public static Object a(int p0, java.lang.String p1, java.lang.Exception p2) {
        return null;
    }
}
