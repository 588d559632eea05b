// Stand-in for ads_mobile_sdk.z03, which no registry here serves.
package ads_mobile_sdk;

public class z03 {

    public static Object a(Object p0, Object p1) {
        return null;
    }
}
