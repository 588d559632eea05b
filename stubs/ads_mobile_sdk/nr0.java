// Stand-in for ads_mobile_sdk.nr0, which no registry here serves.
package ads_mobile_sdk;

public class nr0 {

    public w81 m;

    public Object j;
}
