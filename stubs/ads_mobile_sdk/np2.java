// Stand-in for ads_mobile_sdk.np2, which no registry here serves.
package ads_mobile_sdk;

public class np2 {

    public np2(ads_mobile_sdk.dq2 p0, Object p1, byte p2) {
    }
}
