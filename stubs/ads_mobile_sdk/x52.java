// Stand-in for ads_mobile_sdk.x52, which no registry here serves.
package ads_mobile_sdk;

public class x52 {

    public Object f;

    public Object c;
}
