// Stand-in for ads_mobile_sdk.of1, which no registry here serves.
package ads_mobile_sdk;

public class of1 {

    public Object p;

    public Object a;
}
