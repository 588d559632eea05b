// Stand-in for ads_mobile_sdk.xt, which no registry here serves.
package ads_mobile_sdk;

public class xt {

    public static Object o() {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(Object p0, Object p1) {
        return null;
    }
}
