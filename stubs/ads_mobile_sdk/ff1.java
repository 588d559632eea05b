// Stand-in for ads_mobile_sdk.ff1, which no registry here serves.
package ads_mobile_sdk;

public class ff1 {

    public ff1(ads_mobile_sdk.of1 p0, Object p1, byte p2) {
    }
}
