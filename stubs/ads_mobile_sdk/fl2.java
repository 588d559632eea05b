// Stand-in for ads_mobile_sdk.fl2, which no registry here serves.
package ads_mobile_sdk;

public class fl2 {

    public static Object c(Object p0, Object p1) {
        return null;
    }

    public static Object d(Object p0, Object p1) {
        return null;
    }
}
