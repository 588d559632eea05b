// Stand-in for ads_mobile_sdk.sy0, which no registry here serves.
package ads_mobile_sdk;

public class sy0 {

    public Object f;

    public Object m;

    public Object i;

    public Object a;
}
