// Stand-in for ads_mobile_sdk.fb2, which no registry here serves.
package ads_mobile_sdk;

public class fb2 {

    public Object b;

    public Object g;
}
