// Stand-in for ads_mobile_sdk.cq0, which no registry here serves.
package ads_mobile_sdk;

public class cq0 extends cu0 {

    public static au0 v() {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public static Object ZVZCp1erxFFIMsqYzk(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public static gn1 EygNpP5QQLZqvsQ7ZA(ads_mobile_sdk.cq0 p0) {
        return null;
    }

    public static Object PfSP7hRQTHFRgfwFv1(ads_mobile_sdk.cq0 p0, java.lang.Object p1) {
        return null;
    }
}
