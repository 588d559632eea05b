// Stand-in for ads_mobile_sdk.af3, which no registry here serves.
package ads_mobile_sdk;

public class af3 {

    public af3(ads_mobile_sdk.of3 p0, Object p1, byte p2) {
    }
}
