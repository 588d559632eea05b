// Stand-in for ads_mobile_sdk.ci3, which no registry here serves.
package ads_mobile_sdk;

public class ci3 {

    public Object a(java.lang.String p0, java.lang.Throwable p1) {
        return null;
    }
}
