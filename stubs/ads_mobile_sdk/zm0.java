// Stand-in for ads_mobile_sdk.zm0, which no registry here serves.
package ads_mobile_sdk;

public class zm0 {

    public Object a;
}
