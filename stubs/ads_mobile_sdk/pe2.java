// Stand-in for ads_mobile_sdk.pe2, which no registry here serves.
package ads_mobile_sdk;

public class pe2 {

    public c6 b;

    public static Object b(Object p0, Object p1) {
        return null;
    }
}
