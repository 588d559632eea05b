// Stand-in for ads_mobile_sdk.bs1, which no registry here serves.
package ads_mobile_sdk;

public class bs1 {

    public bs1(ads_mobile_sdk.cs1 p0, java.lang.String p1, ads_mobile_sdk.tx0 p2, java.lang.String p3, java.lang.String p4, android.app.Activity p5, Object p6) {
    }
}
