// Stand-in for ads_mobile_sdk.cq0, which no registry here serves.
package ads_mobile_sdk;

public class cq0 {

    public static Object v() {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public static Object ZVZCp1erxFFIMsqYzk(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public Object EygNpP5QQLZqvsQ7ZA(Object p0) {
        return null;
    }

    public Object PfSP7hRQTHFRgfwFv1(Object p0, java.lang.Object p1) {
        return null;
    }
}
