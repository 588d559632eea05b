// Stand-in for ads_mobile_sdk.hb1, which no registry here serves.
package ads_mobile_sdk;

public class hb1 {

    public static Object a(Object p0) {
        return null;
    }
}
