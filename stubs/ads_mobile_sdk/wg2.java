// Stand-in for ads_mobile_sdk.wg2, which no registry here serves.
package ads_mobile_sdk;

public class wg2 {

    public Object a(int p0) {
        return null;
    }

    public Object USER_POPULATION_UNSPECIFIED;
}
