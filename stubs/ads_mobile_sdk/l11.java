// Stand-in for ads_mobile_sdk.l11, which no registry here serves.
package ads_mobile_sdk;

public class l11 {

    public t11 a;

    public w81 c;

    public hs b;
}
