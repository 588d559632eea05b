// Stand-in for ads_mobile_sdk.oc3, which no registry here serves.
package ads_mobile_sdk;

public class oc3 {

    public Object a;
}
