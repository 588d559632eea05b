// Stand-in for ads_mobile_sdk.ha, which no registry here serves.
package ads_mobile_sdk;

public class ha {

    public ha(java.lang.String p0, java.lang.Object p1, Object p2, boolean p3) {
    }
}
