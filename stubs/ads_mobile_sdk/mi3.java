// Stand-in for ads_mobile_sdk.mi3, which no registry here serves.
package ads_mobile_sdk;

public class mi3 {

    public mi3(ads_mobile_sdk.ur2 p0, ads_mobile_sdk.fh1 p1, ads_mobile_sdk.tu2 p2, ads_mobile_sdk.s8 p3) {
    }
}
