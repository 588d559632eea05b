// Stand-in for ads_mobile_sdk.zg2, which no registry here serves.
package ads_mobile_sdk;

public class zg2 {

    public static Object a(ads_mobile_sdk.zg2 p0) {
        return null;
    }
}
