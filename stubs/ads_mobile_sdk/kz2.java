// Stand-in for ads_mobile_sdk.kz2, which no registry here serves.
package ads_mobile_sdk;

public class kz2 {

    public static th3 a(ads_mobile_sdk.kz2 p0, ads_mobile_sdk.wv0 p1, java.util.List p2, ads_mobile_sdk.mi3 p3) {
        return null;
    }
}
