// Stand-in for ads_mobile_sdk.cd3, which no registry here serves.
package ads_mobile_sdk;

public class cd3 {

    public cd3(java.lang.Object p0, ads_mobile_sdk.s23 p1, java.lang.String p2, java.util.ArrayList p3) {
    }
}
