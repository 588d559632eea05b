// Stand-in for ads_mobile_sdk.d81, which no registry here serves.
package ads_mobile_sdk;

public class d81 {

    public d81(ads_mobile_sdk.w81 p0, Object p1, byte p2) {
    }
}
