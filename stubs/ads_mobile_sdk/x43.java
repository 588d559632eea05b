// Stand-in for ads_mobile_sdk.x43, which no registry here serves.
package ads_mobile_sdk;

public class x43 {

    public Object c;
}
