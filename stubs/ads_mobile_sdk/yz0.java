// Stand-in for ads_mobile_sdk.yz0, which no registry here serves.
package ads_mobile_sdk;

public class yz0 {

    public Object b;

    public Object c;
}
