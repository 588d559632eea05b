// Stand-in for ads_mobile_sdk.hv, which no registry here serves.
package ads_mobile_sdk;

public class hv {

    public Object u;
}
