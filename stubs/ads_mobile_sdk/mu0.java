// Stand-in for ads_mobile_sdk.mu0, which no registry here serves.
package ads_mobile_sdk;

public class mu0 {

    public Object c(java.lang.String p0, java.lang.Throwable p1) {
        return null;
    }

    public Object a;

    public Object c(java.lang.String p0, ads_mobile_sdk.gu0. p1) {
        return null;
    }

    public Object a(java.lang.String p0, ads_mobile_sdk.gu0. p1, int p2) {
        return null;
    }
}
