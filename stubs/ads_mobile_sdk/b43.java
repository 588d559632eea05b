// Stand-in for ads_mobile_sdk.b43, which no registry here serves.
package ads_mobile_sdk;

public class b43 {

    public w81 i;

    public Object h;
}
