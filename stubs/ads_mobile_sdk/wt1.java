// Stand-in for ads_mobile_sdk.wt1, which no registry here serves.
package ads_mobile_sdk;

public class wt1 {

    public Object b;
}
