// Stand-in for ads_mobile_sdk.pv0, which no registry here serves.
package ads_mobile_sdk;

public class pv0 {

    public static Object o() {
        return null;
    }

    public Object a(Object p0) {
        return null;
    }
}
