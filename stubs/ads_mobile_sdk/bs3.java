// Stand-in for ads_mobile_sdk.bs3, which no registry here serves.
package ads_mobile_sdk;

public class bs3 {

    public yu c;

    public Object g;
}
