// Stand-in for ads_mobile_sdk.ze, which no registry here serves.
package ads_mobile_sdk;

public class ze extends cu0 {

    public static gn1 fqgfJP0XvsUMBqsh4U(ads_mobile_sdk.ze p0) {
        return null;
    }

    public static Object rhX8YioBegr6AUv9Lo(ads_mobile_sdk.ze p0, java.lang.Object p1) {
        return null;
    }
}
