// Stand-in for ads_mobile_sdk.qw2, which no registry here serves.
package ads_mobile_sdk;

public class qw2 {

    public static Object BANNER;

    public static Object INTERSTITIAL;
}
