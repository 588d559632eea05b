// Stand-in for ads_mobile_sdk.mp, which no registry here serves.
package ads_mobile_sdk;

public class mp {

    public mp(java.lang.String p0, int p1) {
    }
}
