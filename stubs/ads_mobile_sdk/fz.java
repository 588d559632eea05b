// Stand-in for ads_mobile_sdk.fz, which no registry here serves.
package ads_mobile_sdk;

public class fz {

    public Object i;

    public Object C;
}
