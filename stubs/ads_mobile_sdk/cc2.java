// Stand-in for ads_mobile_sdk.cc2, which no registry here serves.
package ads_mobile_sdk;

public class cc2 {

    public Object s;
}
