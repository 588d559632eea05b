// Stand-in for ads_mobile_sdk.i80, which no registry here serves.
package ads_mobile_sdk;

public class i80 {

    public Object a;

    public Object e;

    public Object f;
}
