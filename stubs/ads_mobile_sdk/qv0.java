// Stand-in for ads_mobile_sdk.qv0, which no registry here serves.
package ads_mobile_sdk;

public class qv0 {

    public static Object o() {
        return null;
    }

    public Object a(Object p0) {
        return null;
    }

    public static Object fqgfJP0XvsUMBqsh4U(Object p0, Object p1) {
        return null;
    }
}
