// Stand-in for ads_mobile_sdk.mu0, which no registry here serves.
package ads_mobile_sdk;

public class mu0 {

    public static Object c(java.lang.String p0, java.lang.Throwable p1) {
        return null;
    }

    public static Object a;

    public static Object a(java.lang.String p0, Object p1, int p2) {
        return null;
    }
}
