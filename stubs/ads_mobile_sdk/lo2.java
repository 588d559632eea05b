// Stand-in for ads_mobile_sdk.lo2, which no registry here serves.
package ads_mobile_sdk;

public class lo2 {

    public lo2(ads_mobile_sdk.qd1 p0, Object p1, byte p2) {
    }
}
