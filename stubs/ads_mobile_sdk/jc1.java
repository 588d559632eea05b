// Stand-in for ads_mobile_sdk.jc1, which no registry here serves.
package ads_mobile_sdk;

public class jc1 {

    public Object g;

    public Object f;
}
