// Stand-in for ads_mobile_sdk.y13, which no registry here serves.
package ads_mobile_sdk;

public class y13 extends cu0 {

    public Object b(java.lang.String p0) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(ads_mobile_sdk.y13 p0) {
        return null;
    }

    public static Object EygNpP5QQLZqvsQ7ZA(ads_mobile_sdk.y13 p0, long p1) {
        return null;
    }
}
