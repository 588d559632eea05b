// Stand-in for ads_mobile_sdk.ze, which no registry here serves.
package ads_mobile_sdk;

public class ze {

    public Object fqgfJP0XvsUMBqsh4U(Object p0) {
        return null;
    }

    public Object rhX8YioBegr6AUv9Lo(Object p0, java.lang.Object p1) {
        return null;
    }
}
