// Stand-in for ads_mobile_sdk.lt1, which no registry here serves.
package ads_mobile_sdk;

public class lt1 {

    public lt1(ads_mobile_sdk.it1 p0, ads_mobile_sdk.wt1 p1, com.google.gson.JsonObject p2, Object p3, byte p4) {
    }
}
