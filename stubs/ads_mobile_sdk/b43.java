// Stand-in for ads_mobile_sdk.b43, which no registry here serves.
package ads_mobile_sdk;

public class b43 {

    public Object i;

    public Object h;
}
