// Stand-in for ads_mobile_sdk.tz2, which no registry here serves.
package ads_mobile_sdk;

public class tz2 {

    public Object d;

    public Object f;

    public Object g;

    public Object e;
}
