// Stand-in for ads_mobile_sdk.x60, which no registry here serves.
package ads_mobile_sdk;

public class x60 {

    public static Object a(Object p0, Object p1) {
        return null;
    }
}
