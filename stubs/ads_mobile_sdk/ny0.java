// Stand-in for ads_mobile_sdk.ny0, which no registry here serves.
package ads_mobile_sdk;

public class ny0 {

    public ny0(ads_mobile_sdk.sy0 p0, int p1, int p2, boolean p3, boolean p4, Object p5) {
    }
}
