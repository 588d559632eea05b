// Stand-in for ads_mobile_sdk.k33, which no registry here serves.
package ads_mobile_sdk;

public class k33 {

    public Object f;

    public Object e;
}
